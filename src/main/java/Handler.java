/**
 * Callback contract for a reset notice and named events carrying string payloads.
 */
public interface Handler {

	void onReset();

	void onEvent(String event, String payload);

}

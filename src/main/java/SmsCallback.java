/**
 * Task.launch takes one callback for a sent text and one for a failed one.
 */
public interface SmsCallback {

    void onResult();
}

/**
 * Abstract base holding four shared static resource stores, with subclasses supplying a start hook
 * and a per-item callback.
 */
public abstract class ResourceBase {

	public static ResourceStore firstStore = new ResourceStore();
	public static ResourceStore secondStore = new ResourceStore();
	public static ResourceStore thirdStore = new ResourceStore();
	public static ResourceStore fourthStore = new ResourceStore();

	public ResourceBase() {}

	public abstract void onStart();

	public abstract void onEntry(ResourceItem entry);

}

// Stand-in for resources.ResourceManager (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package resources;

public class ResourceManager {
    public Object manager;

    public static <T> T get() { return null; }
}

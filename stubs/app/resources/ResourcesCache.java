// Stand-in for app.resources.ResourcesCache: an internal of the merged SDK code; holds only the members its callers use.
package app.resources;

public class ResourcesCache {
    public static java.util.WeakHashMap colorCache;
    public static Object lock;
    public static ThreadLocal typedValues = new ThreadLocal();
}

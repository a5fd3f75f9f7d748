// Stand-in for app.cache.BannerBinding: an internal of the merged SDK code; holds only the members its callers use.
package app.cache;

public class BannerBinding {
    public static Object getInstance() { return null; }
}

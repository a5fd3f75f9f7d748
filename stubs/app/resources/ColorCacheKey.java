// Stand-in for app.resources.ColorCacheKey: an internal of the merged SDK code; holds only the members its callers use.
package app.resources;

public class ColorCacheKey {
    public android.content.res.Resources resources;
    public ColorCacheKey() {
    }
    public ColorCacheKey(android.content.res.Resources p0, android.content.res.Resources.Theme p1) {
    }
}

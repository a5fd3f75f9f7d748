// Stand-in for app.resources.ColorCacheEntry: an internal of the merged SDK code; holds only the members its callers use.
package app.resources;

public class ColorCacheEntry {
    public Object configuration;
    public int themeHash;
    public android.content.res.ColorStateList value;
    public ColorCacheEntry() {
    }
    public ColorCacheEntry(android.content.res.ColorStateList p0, android.content.res.Configuration p1, android.content.res.Resources.Theme p2) {
    }
}

// Stand-in for app.resources.ColorResolver: an internal of the merged SDK code; holds only the members its callers use.
package app.resources;

public class ColorResolver {
    public static android.content.res.ColorStateList getColorStateList(android.content.res.Resources p0, int p1, android.content.res.Resources.Theme p2) { return null; }
}

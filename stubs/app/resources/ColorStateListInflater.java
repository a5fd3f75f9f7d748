// Stand-in for app.resources.ColorStateListInflater: an internal of the merged SDK code; holds only the members its callers use.
package app.resources;

public class ColorStateListInflater {
    public static android.content.res.ColorStateList inflate(android.content.res.Resources p0, android.content.res.XmlResourceParser p1, android.content.res.Resources.Theme p2) { return null; }
}

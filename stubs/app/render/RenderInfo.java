// Stand-in for app.render.RenderInfo: an internal of the merged SDK code; holds only the members its callers use.
package app.render;

public class RenderInfo {
    /** The render template; null when the material has none. */
    public Object template;
}

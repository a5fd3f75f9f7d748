// Stand-in for render.RenderHost: an internal of the merged SDK code; holds only the members its callers use.
package render;

public class RenderHost {
    public String adType;
    public render.RenderHost getRenderRequest() { return null; }
}

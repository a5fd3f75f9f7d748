// Stand-in for render.BaseRenderView: an internal of the merged SDK code; holds only the members its callers use.
package render;

public class BaseRenderView {
    public nodes.LayoutNode layoutNode;
    public render.RenderHost renderHost;
}

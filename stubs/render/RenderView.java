// Stand-in for render.RenderView: an internal of the merged SDK code; holds only the members its callers use.
package render;

public class RenderView extends render.BaseRenderView {
}

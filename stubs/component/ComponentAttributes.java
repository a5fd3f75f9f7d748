// Stand-in for component.ComponentAttributes: an internal of the merged SDK code; holds only the members its callers use.
package component;

public class ComponentAttributes {
    public Object height;
    public Object marginBottom;
    public Object marginLeft;
    public Object marginRight;
    public Object marginTop;
    public Object width;
    public void parseAttribute(android.content.Context p0, String p1, String p2) { }
    public android.view.ViewGroup.LayoutParams toLayoutParams() { return null; }
}

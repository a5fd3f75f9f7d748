// Stand-in for layout.LayoutNode: an internal of the merged SDK code; holds only the members its callers use.
package layout;

public class LayoutNode {
    public layout.LayoutNode info;
    public String name;
}

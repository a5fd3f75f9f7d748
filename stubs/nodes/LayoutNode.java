// Stand-in for nodes.LayoutNode: an internal of the merged SDK code; holds only the members its callers use.
package nodes;

public class LayoutNode {
    public nodes.NodeConstants constants;
}

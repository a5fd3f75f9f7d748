// Stand-in for nodes.NodeConstants: an internal of the merged SDK code; holds only the members its callers use.
package nodes;

public class NodeConstants {
    public int getValue() { return 0; }
}

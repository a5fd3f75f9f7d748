// Stand-in for node.ExpressionNode: an internal of the merged SDK code; holds only the members its callers use.
package node;

public interface ExpressionNode {
    Object evaluate(java.util.Map p0);
    token.NodeType nodeType();
    String text();
}

// Stand-in for token.NodeKind: an internal of the merged SDK code; holds only the members its callers use.
package token;

public class NodeKind {
    public static token.NodeType OPERATOR_RESULT;
}

// Stand-in for token.NodeType: an internal of the merged SDK code; holds only the members its callers use.
package token;

public class NodeType {
}

// Stand-in for the expression parser's node/token type.
package token;

public interface NodeType {
}

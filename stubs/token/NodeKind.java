// Stand-in for the expression parser's fixed node types.
package token;

public enum NodeKind implements NodeType {
    CONSTANT, NUMBER, OPERATOR_RESULT
}

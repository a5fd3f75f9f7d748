/*
 * Base for two-operand nodes: left and right are assigned after construction and must be set
 * before text() or evaluate, which joins left text, the operator symbol and right text with no
 * spaces.
 */
package app.expression;

import token.NodeKind;

import token.NodeType;

import token.Operator;

import node.ExpressionNode;

public abstract class AbstractBinaryNode implements ExpressionNode {
    public ExpressionNode left;
    public ExpressionNode right;
    public final Operator token;

    public AbstractBinaryNode(Operator token) {
        this.token = token;
    }

    @Override
    public final String text() {
        return this.left.text() + this.token.symbol + this.right.text();
    }

    @Override
    public final NodeType nodeType() {
        return NodeKind.OPERATOR_RESULT;
    }

    @Override
    public String toString() {
        return text();
    }

}

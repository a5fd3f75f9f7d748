/*
 * Evaluates the condition child and then evaluates only the branch it selects, whenTrue or
 * whenFalse, so the other branch's subtree is skipped. All three children must be set before use,
 * and text() prints them as condition?whenTrue:whenFalse with no spaces.
 */
package app.expression;

import token.NodeKind;

import token.NodeType;

import node.ExpressionNode;

import java.util.Map;

public final class ConditionalNode implements ExpressionNode {
    public ExpressionNode condition;
    public ExpressionNode whenTrue;
    public ExpressionNode whenFalse;

    @Override
    public final String toString() {
        return text();
    }

    @Override
    public final Object evaluate(Map providedValues) {
        // A null condition returns null without evaluating either branch. Any other non-Boolean
        // condition value makes the Boolean cast throw ClassCastException.
        Object conditionFinalValue = this.condition.evaluate(providedValues);
        if (conditionFinalValue == null) {
            return null;
        }


        // -- return the evaluation of left or right node
        return (Boolean) conditionFinalValue ? this.whenTrue.evaluate(providedValues) : this.whenFalse.evaluate(providedValues);
    }

    @Override
    public final String text() {
        return this.condition.text() + '?' + this.whenTrue.text() + ':' + this.whenFalse.text();
    }

    @Override
    public final NodeType nodeType() {
        return NodeKind.OPERATOR_RESULT;
    }
}

/*
 * Leaf node whose kind says how value is read: 0 as an Operator, 1 as an Identifier, 2 as a
 * Boolean keyword and any other kind as a Number. toString, text, evaluate and nodeType each
 * switch on kind and cast value, so value must hold the type its kind expects. Only the keyword
 * and number kinds can be evaluated; kinds 0 and 1 throw UnsupportedOperationException. For those
 * two kinds, nodeType returns the stored Operator or Identifier itself.
 */
package app.expression;

import token.Identifier;

import token.NodeKind;

import token.NodeType;

import token.Operator;

import node.ExpressionNode;

import java.io.Serializable;

import java.util.Map;

public final class ConstantNode
        implements ExpressionNode {
    public final int kind;
    public Serializable value;

    /**
     * Stores the enum itself as value. An opcode of 0 or 1 requires it to be an Operator or
     * Identifier, or the later casts fail.
     */
    public ConstantNode(Enum operator, int opcode) {
        this.kind = opcode;
        this.value = operator;
    }
    /**
     * Sets the numeric kind 3 but leaves value null, so value must be assigned before toString or
     * text are called.
     */
    public ConstantNode() {
        this.kind = 3;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return ((Operator) value).symbol;
            case 1:
                return ((Identifier) value).name;
            case 2:
                return "KeywordNode [keywordValue=" + (Boolean) value + "]";
            default:
                return ((Number) value).toString();
        }
    }

    @Override
    public final Object evaluate(Map providedValues) {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            case 2: {
                return (Boolean) this.value;
            }
            default:
                return (Number) this.value;
        }
    }

    @Override
    public final String text() {
        switch (kind) {
            case 0:
                return ((Operator) value).symbol;
            case 1:
                return ((Identifier) value).name;
            case 2: {
                Boolean keywordValue = (Boolean) value;
                return keywordValue != null ? keywordValue.toString() : "NULL";
            }
            default:
                return ((Number) value).toString();
        }
    }

    @Override
    public final NodeType nodeType() {
        switch (kind) {
            case 0:
                return (Operator) value;
            case 1:
                return (Identifier) value;
            case 2:
                return NodeKind.CONSTANT;
            default:
                return NodeKind.NUMBER;
        }
    }


    /**
     * Accepts "true", "false" or "null" in any letter case and throws IllegalArgumentException for
     * anything else. "null" leaves value null, so evaluate returns null, text returns NULL and
     * toString shows keywordValue=null.
     */
    public ConstantNode(String value) {
        kind = 2;
        if (value.equalsIgnoreCase("true")) {
            this.value = Boolean.TRUE;
        } else if (value.equalsIgnoreCase("false")) {
            this.value = Boolean.FALSE;
        } else if (value.equalsIgnoreCase("null")) {
            this.value = null;
        } else {
            throw new IllegalArgumentException();
        }
    }

}

/*
 * Adds the evaluated left and right children. When either value is a String the two are
 * concatenated; otherwise they are added as numbers, and Java's binary numeric promotion picks the
 * result type. A null from either side makes the result null, and the right side is not evaluated
 * when the left is null. Concatenation borrows a StringBuilder from the shared static builderCache
 * and empties it before returning, so each call starts from an empty builder.
 */
package app.expression;

import pool.StringBuilderPool;

import format.LazyFactory;

import java.util.Map;

import token.Operator;

public final class AddNode extends AbstractBinaryNode {
    /**
     * Shared by every AddNode instance because it is static; evaluate casts what get() returns to
     * StringBuilder, so the pool must hand out StringBuilder objects.
     */
    public static final StringBuilderPool builderCache = new StringBuilderPool(20);

    public AddNode(Operator token) {
        super(token);
    }

    @Override
    public final Object evaluate(Map providedValues) {
        // Left is evaluated first; a null here returns at once, so the right subtree is never
        // evaluated, and any side effects it has are skipped.
        Object arg1 = this.left.evaluate(providedValues);
        if (arg1 == null) {
            return null;
        }
        Object arg2 = this.right.evaluate(providedValues);
        if (arg2 == null) {
            return null;
        }

        // The String test comes before the Number casts, so "a" + 1 gives "a1" and 1 + "a" gives
        // "1a". Without it those pairs would reach the cast and throw ClassCastException.
        if (arg1 instanceof String || arg2 instanceof String) {

            final StringBuilder sb = (StringBuilder) builderCache.get();
            sb.append(arg1).append(arg2);
            final String val = sb.toString();
            // Emptying the builder after toString means a later call that gets the same builder
            // does not append onto this call's text.
            sb.setLength(0);

            return val;
        }

        Number combinedNumber;
        // Past the String check, both values must be Number; a Boolean or any other type makes
        // these casts throw ClassCastException.
        Number combinand1 = (Number) arg1;
        Number combinand2 = (Number) arg2;

        // Byte and Short are widened to int, so Byte 100 + Byte 100 gives Integer 200. Int
        // overflow wraps: Integer 2147483647 + Integer 1 gives Integer -2147483648. Mixing in a
        // wider type promotes, so Integer 2 + Long 3 gives Long 5.
        if (combinand1 instanceof Integer || combinand1 instanceof Short || combinand1 instanceof Byte) {
            int combinand1Number = combinand1.intValue();
            if (combinand2 instanceof Integer || combinand2 instanceof Short || combinand2 instanceof Byte) {
                combinedNumber = combinand1Number + combinand2.intValue();
            } else if (combinand2 instanceof Long) {
                combinedNumber = combinand1Number + combinand2.longValue();
            } else if (combinand2 instanceof Float) {
                combinedNumber = combinand1Number + combinand2.floatValue();
            } else if (combinand2 instanceof Double) {
                combinedNumber = combinand1Number + combinand2.doubleValue();
            } else {
                throw new UnsupportedOperationException(LazyFactory.describe(combinand2));
            }

        } else if (combinand1 instanceof Long) {
            long combinand1Number = combinand1.longValue();
            if (combinand2 instanceof Integer || combinand2 instanceof Short || combinand2 instanceof Byte) {
                combinedNumber = combinand1Number + combinand2.intValue();
            } else if (combinand2 instanceof Long) {
                combinedNumber = combinand1Number + combinand2.longValue();
            } else if (combinand2 instanceof Float) {
                combinedNumber = combinand1Number + combinand2.floatValue();
            } else if (combinand2 instanceof Double) {
                combinedNumber = combinand1Number + combinand2.doubleValue();
            } else {
                throw new UnsupportedOperationException(LazyFactory.describe(combinand2));
            }
        } else if (combinand1 instanceof Float) {
            // A float mixed with an int or long stays float, so Long 3 + Float 0.5f gives Float
            // 3.5. Only a double operand promotes the sum to Double.
            float combinand1Number = combinand1.floatValue();
            if (combinand2 instanceof Integer || combinand2 instanceof Short || combinand2 instanceof Byte) {
                combinedNumber = combinand1Number + combinand2.intValue();
            } else if (combinand2 instanceof Long) {
                combinedNumber = combinand1Number + combinand2.longValue();
            } else if (combinand2 instanceof Float) {
                combinedNumber = combinand1Number + combinand2.floatValue();
            } else if (combinand2 instanceof Double) {
                combinedNumber = combinand1Number + combinand2.doubleValue();
            } else {
                throw new UnsupportedOperationException(LazyFactory.describe(combinand2));
            }
        } else if (combinand1 instanceof Double) {
            double combinand1Number = combinand1.doubleValue();
            if (combinand2 instanceof Integer || combinand2 instanceof Short || combinand2 instanceof Byte) {
                combinedNumber = combinand1Number + combinand2.intValue();
            } else if (combinand2 instanceof Long) {
                combinedNumber = combinand1Number + combinand2.longValue();
            } else if (combinand2 instanceof Float) {
                combinedNumber = combinand1Number + combinand2.floatValue();
            } else if (combinand2 instanceof Double) {
                combinedNumber = combinand1Number + combinand2.doubleValue();
            } else {
                throw new UnsupportedOperationException(LazyFactory.describe(combinand2));
            }
        } else {
            // Number subclasses outside Integer, Short, Byte, Long, Float and Double, such as
            // BigDecimal, reach these throws, with a message built by LazyFactory.describe from
            // the operand.
            throw new UnsupportedOperationException(LazyFactory.describe(combinand1));
        }
        return combinedNumber;
    }
}

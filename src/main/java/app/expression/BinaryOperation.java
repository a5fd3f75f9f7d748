/*
 * Evaluates one binary operator, chosen by the opcode fixed at construction, on the values of the
 * inherited left and right children. evaluate switches on opcode over equality, comparison,
 * logical and arithmetic cases, and any opcode without its own case falls to the default
 * inequality branch. Most cases evaluate left first and return null as soon as either side is
 * null. The equality cases 1 and default instead treat null as a value they can compare, and the
 * logical cases pass nulls to CommonUtils.isTruthy. The arithmetic cases choose the primitive type
 * from both operands' boxed classes and box the result back into a Number.
 */
package app.expression;

import format.LazyFactory;

import app.util3.CommonUtils;

import app.util4.AppHelper;

import app.util4.ObjectNumberEquality;

import java.util.Map;

import ad.util2.AdHelper;

import token.Operator;

public final class BinaryOperation extends AbstractBinaryNode {
    /**
     * Selects the branch in evaluate. It never changes after construction, so a node always
     * applies the same operator.
     */
    public final int opcode;

    public BinaryOperation(Operator token, int opcode) {
        super(token);
        this.opcode = opcode;
    }

    @Override
    public String toString() {
        // Each branch ends in text(), since the inherited toString also returns text(), so every
        // opcode prints left text, symbol and right text.
        switch (opcode) {
            case 3:
            case 8:
                return text();
            default:
                return super.toString();
        }
    }

    @Override
    public final Object evaluate(Map providedValues) {
        // Depending on the case, the result is a Boolean, a boxed Number or null, so callers must
        // handle all three.
        switch (opcode) {
            // Opcode 5 returns whatever ObjectNumberEquality.matches gives for the left value and
            // the right value cast to Number. A null on either side returns null rather than
            // false. A right value that is not a Number makes the cast throw ClassCastException.
            case 5: {
                Object arg1 = this.left.evaluate(providedValues);
                if (arg1 == null) {
                    return null;
                }
                Object arg2 = this.right.evaluate(providedValues);
                if (arg2 == null) {
                    return null;
                } else {
                    return ObjectNumberEquality.matches(arg1, (Number) arg2);
                }
            }
            // Opcode 4 negates the same matches call as opcode 5. A null operand still returns
            // null, not true, because the null checks run before the negation.
            case 4: {
                Object arg1 = this.left.evaluate(providedValues);
                if (arg1 == null) {
                    return null;
                }
                Object arg2 = this.right.evaluate(providedValues);
                if (arg2 == null) {
                    return null;
                } else {
                    return !ObjectNumberEquality.matches(arg1, (Number) arg2);
                }
            }
            // Opcode 1 is a null-aware equality test that evaluates both sides every time. Two
            // nulls give TRUE and exactly one null gives FALSE. Two Numbers go to
            // AppHelper.numbersEqual rather than equals, because Integer.equals(Long) is false for
            // any values when the boxed classes differ.
            case 1: {
                Object arg1 = this.left.evaluate(providedValues);
                Object arg2 = this.right.evaluate(providedValues);
                if (arg1 == null && arg2 == null) {
                    return Boolean.TRUE;
                }
                if (arg1 == null && arg2 != null) {
                    return Boolean.FALSE;
                }
                if (arg1 != null && arg2 == null) {
                    return Boolean.FALSE;
                }
                if (arg1 instanceof Number && arg2 instanceof Number) {
                    return AppHelper.numbersEqual((Number) arg1, (Number) arg2);
                }
                // arg1 is non-null at this point because every case with a null operand has
                // already returned. The check is left.equals(right), so the left value's class
                // decides what counts as equal.
                return arg1.equals(arg2);
            }
            // Short-circuits: when the left side fails isTruthy the right side is never
            // evaluated. Nulls are handed to isTruthy rather than returned.
            case 3: {
                // The boxed result of && is never null, even when both sides evaluate to null.
                return CommonUtils.isTruthy(this.left.evaluate(providedValues)) && CommonUtils.isTruthy(this.right.evaluate(providedValues));
            }
            // The right side is evaluated only when the left side fails isTruthy.
            case 8: {
                return CommonUtils.isTruthy(this.left.evaluate(providedValues)) || CommonUtils.isTruthy(this.right.evaluate(providedValues));
            }
            // Opcode 6 returns the AdHelper.greaterThan result for left and right. It returns null
            // when either side is null, and also when either value is not a Number, so a String
            // operand gives null rather than an exception.
            case 6: {
                Object arg1 = this.left.evaluate(providedValues);
                if (arg1 == null) {
                    return null;
                }
                Object arg2 = this.right.evaluate(providedValues);
                if (arg2 == null) {
                    return null;
                } else {
                    if (arg1 instanceof Number && arg2 instanceof Number) {
                        return AdHelper.greaterThan((Number) arg1, (Number) arg2);
                    }
                    return null;
                }
            }
            // Opcode 9 negates AdHelper.greaterThan. It has no instanceof guard like opcode 6, so
            // a non-null operand that is not a Number makes the cast throw ClassCastException
            // instead of returning null.
            case 9: {
                Object arg1 = this.left.evaluate(providedValues);
                if (arg1 == null) {
                    return null;
                }
                Object arg2 = this.right.evaluate(providedValues);
                if (arg2 == null) {
                    return null;
                } else {
                    return !AdHelper.greaterThan((Number) arg1, (Number) arg2);
                }
            }
            // Opcode 0 computes left minus right. The outer if chain fixes the left operand's
            // primitive type and the inner chain the right's, and Java promotion then picks the
            // wider type. Example: Integer 5 - Long 2 gives Long 3, and Byte 1 - Byte 2 is widened
            // to give Integer -1.
            case 0: {
                Object arg1 = this.left.evaluate(providedValues);
                if (arg1 == null) {
                    return null;
                }
                Object arg2 = this.right.evaluate(providedValues);
                if (arg2 == null) {
                    return null;
                }

                Number reducedAmount;
                Number reducingNumber = (Number) arg1;
                Number reducerNumber = (Number) arg2;

                // Int subtraction wraps on overflow: Integer -2147483648 - Integer 1 gives Integer
                // 2147483647. A long on either side promotes the difference to Long.
                if (reducingNumber instanceof Integer || reducingNumber instanceof Short || reducingNumber instanceof Byte) {
                    int accruedForReduction = reducingNumber.intValue();
                    if (reducerNumber instanceof Integer || reducerNumber instanceof Short || reducerNumber instanceof Byte) {
                        reducedAmount = accruedForReduction - reducerNumber.intValue();
                    } else if (reducerNumber instanceof Long) {
                        reducedAmount = accruedForReduction - reducerNumber.longValue();
                    } else if (reducerNumber instanceof Float) {
                        reducedAmount = accruedForReduction - reducerNumber.floatValue();
                    } else if (reducerNumber instanceof Double) {
                        reducedAmount = accruedForReduction - reducerNumber.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(reducerNumber));
                    }

                } else if (reducingNumber instanceof Long) {
                    long accruedForReduction = reducingNumber.longValue();
                    if (reducerNumber instanceof Integer || reducerNumber instanceof Short || reducerNumber instanceof Byte) {
                        reducedAmount = accruedForReduction - reducerNumber.intValue();
                    } else if (reducerNumber instanceof Long) {
                        reducedAmount = accruedForReduction - reducerNumber.longValue();
                    } else if (reducerNumber instanceof Float) {
                        reducedAmount = accruedForReduction - reducerNumber.floatValue();
                    } else if (reducerNumber instanceof Double) {
                        reducedAmount = accruedForReduction - reducerNumber.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(reducerNumber));
                    }
                } else if (reducingNumber instanceof Float) {
                    // A float mixed with an int or long stays float, so Float 2.5f - Long 1 gives
                    // Float 1.5. A double on either side promotes the result to Double.
                    float accruedForReduction = reducingNumber.floatValue();
                    if (reducerNumber instanceof Integer || reducerNumber instanceof Short || reducerNumber instanceof Byte) {
                        reducedAmount = accruedForReduction - reducerNumber.intValue();
                    } else if (reducerNumber instanceof Long) {
                        reducedAmount = accruedForReduction - reducerNumber.longValue();
                    } else if (reducerNumber instanceof Float) {
                        reducedAmount = accruedForReduction - reducerNumber.floatValue();
                    } else if (reducerNumber instanceof Double) {
                        reducedAmount = accruedForReduction - reducerNumber.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(reducerNumber));
                    }
                } else if (reducingNumber instanceof Double) {
                    double accruedForReduction = reducingNumber.doubleValue();
                    if (reducerNumber instanceof Integer || reducerNumber instanceof Short || reducerNumber instanceof Byte) {
                        reducedAmount = accruedForReduction - reducerNumber.intValue();
                    } else if (reducerNumber instanceof Long) {
                        reducedAmount = accruedForReduction - reducerNumber.longValue();
                    } else if (reducerNumber instanceof Float) {
                        reducedAmount = accruedForReduction - reducerNumber.floatValue();
                    } else if (reducerNumber instanceof Double) {
                        reducedAmount = accruedForReduction - reducerNumber.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(reducerNumber));
                    }
                } else {
                    // A left value of any other Number subclass, such as BigDecimal, lands here.
                    // The matching inner else branches handle the right value the same way.
                    throw new UnsupportedOperationException(LazyFactory.describe(reducingNumber));
                }
                return reducedAmount;
            }
            // Opcode 10 multiplies left by right. Some branches write the right factor first, but
            // multiplication of these primitive types is commutative, so the order does not change
            // the value. Promotion follows the same table as opcode 0: Integer 3 * Float 1.5f
            // gives Float 4.5.
            case 10: {
                Object arg1 = this.left.evaluate(providedValues);
                if (arg1 == null) {
                    return null;
                }
                Object arg2 = this.right.evaluate(providedValues);
                if (arg2 == null) {
                    return null;
                }

                Number productNumber;
                Number multiplicand1 = (Number) arg1;
                Number multiplicand2 = (Number) arg2;

                // Int products wrap silently: Integer 65536 * Integer 65536 gives Integer 0, since
                // 2^32 wraps to zero in 32 bits. Using a Long operand avoids that, for example
                // Integer 65536 * Long 65536 gives Long 4294967296.
                if (multiplicand1 instanceof Integer || multiplicand1 instanceof Short || multiplicand1 instanceof Byte) {
                    int multiplicand1Number = multiplicand1.intValue();
                    if (multiplicand2 instanceof Integer || multiplicand2 instanceof Short || multiplicand2 instanceof Byte) {
                        productNumber = multiplicand2.intValue() * multiplicand1Number;
                    } else if (multiplicand2 instanceof Long) {
                        productNumber = multiplicand2.longValue() * multiplicand1Number;
                    } else if (multiplicand2 instanceof Float) {
                        productNumber = multiplicand2.floatValue() * multiplicand1Number;
                    } else if (multiplicand2 instanceof Double) {
                        productNumber = multiplicand2.doubleValue() * multiplicand1Number;
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(multiplicand2));
                    }

                } else if (multiplicand1 instanceof Long) {
                    long multiplicand1Number = multiplicand1.longValue();
                    if (multiplicand2 instanceof Integer || multiplicand2 instanceof Short || multiplicand2 instanceof Byte) {
                        productNumber = multiplicand1Number * multiplicand2.intValue();
                    } else if (multiplicand2 instanceof Long) {
                        productNumber = multiplicand2.longValue() * multiplicand1Number;
                    } else if (multiplicand2 instanceof Float) {
                        productNumber = multiplicand2.floatValue() * multiplicand1Number;
                    } else if (multiplicand2 instanceof Double) {
                        productNumber = multiplicand2.doubleValue() * multiplicand1Number;
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(multiplicand2));
                    }
                } else if (multiplicand1 instanceof Float) {
                    float multiplicand1Number = multiplicand1.floatValue();
                    if (multiplicand2 instanceof Integer || multiplicand2 instanceof Short || multiplicand2 instanceof Byte) {
                        productNumber = multiplicand1Number * multiplicand2.intValue();
                    } else if (multiplicand2 instanceof Long) {
                        productNumber = multiplicand1Number * multiplicand2.longValue();
                    } else if (multiplicand2 instanceof Float) {
                        productNumber = multiplicand2.floatValue() * multiplicand1Number;
                    } else if (multiplicand2 instanceof Double) {
                        productNumber = multiplicand2.doubleValue() * multiplicand1Number;
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(multiplicand2));
                    }
                } else if (multiplicand1 instanceof Double) {
                    double multiplicand1Number = multiplicand1.doubleValue();
                    if (multiplicand2 instanceof Integer || multiplicand2 instanceof Short || multiplicand2 instanceof Byte) {
                        productNumber = multiplicand1Number * multiplicand2.intValue();
                    } else if (multiplicand2 instanceof Long) {
                        productNumber = multiplicand1Number * multiplicand2.longValue();
                    } else if (multiplicand2 instanceof Float) {
                        productNumber = multiplicand1Number * multiplicand2.floatValue();
                    } else if (multiplicand2 instanceof Double) {
                        productNumber = multiplicand2.doubleValue() * multiplicand1Number;
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(multiplicand2));
                    }
                } else {
                    throw new UnsupportedOperationException(LazyFactory.describe(multiplicand1));
                }
                return productNumber;
            }
            // Opcode 2 divides left by right. When both values are integral (Byte, Short, Integer
            // or Long) the division truncates toward zero: Integer 7 / Integer 2 gives 3 and
            // Integer -7 / Integer 2 gives -3. An integral zero divisor throws
            // ArithmeticException.
            case 2: {
                Object arg1 = this.left.evaluate(providedValues);
                if (arg1 == null) {
                    return null;
                }
                Object arg2 = this.right.evaluate(providedValues);
                if (arg2 == null) {
                    return null;
                }

                Number quotientNumber;
                Number dividend = (Number) arg1;
                Number divisor = (Number) arg2;

                if (dividend instanceof Integer || dividend instanceof Short || dividend instanceof Byte) {
                    int dividendNumber = dividend.intValue();
                    if (divisor instanceof Integer || divisor instanceof Short || divisor instanceof Byte) {
                        quotientNumber = dividendNumber / divisor.intValue();
                    } else if (divisor instanceof Long) {
                        quotientNumber = dividendNumber / divisor.longValue();
                    } else if (divisor instanceof Float) {
                        // A float or double on either side makes the division floating point, so
                        // Integer 7 / Double 2.0 gives Double 3.5. A zero divisor here yields
                        // Infinity or NaN instead of throwing.
                        quotientNumber = dividendNumber / divisor.floatValue();
                    } else if (divisor instanceof Double) {
                        quotientNumber = dividendNumber / divisor.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(divisor));
                    }

                } else if (dividend instanceof Long) {
                    long dividendNumber = dividend.longValue();
                    if (divisor instanceof Integer || divisor instanceof Short || divisor instanceof Byte) {
                        quotientNumber = dividendNumber / divisor.intValue();
                    } else if (divisor instanceof Long) {
                        quotientNumber = dividendNumber / divisor.longValue();
                    } else if (divisor instanceof Float) {
                        quotientNumber = dividendNumber / divisor.floatValue();
                    } else if (divisor instanceof Double) {
                        quotientNumber = dividendNumber / divisor.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(divisor));
                    }
                } else if (dividend instanceof Float) {
                    float dividendNumber = dividend.floatValue();
                    if (divisor instanceof Integer || divisor instanceof Short || divisor instanceof Byte) {
                        quotientNumber = dividendNumber / divisor.intValue();
                    } else if (divisor instanceof Long) {
                        quotientNumber = dividendNumber / divisor.longValue();
                    } else if (divisor instanceof Float) {
                        quotientNumber = dividendNumber / divisor.floatValue();
                    } else if (divisor instanceof Double) {
                        quotientNumber = dividendNumber / divisor.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(divisor));
                    }
                } else if (dividend instanceof Double) {
                    double dividendNumber = dividend.doubleValue();
                    if (divisor instanceof Integer || divisor instanceof Short || divisor instanceof Byte) {
                        quotientNumber = dividendNumber / divisor.intValue();
                    } else if (divisor instanceof Long) {
                        quotientNumber = dividendNumber / divisor.longValue();
                    } else if (divisor instanceof Float) {
                        quotientNumber = dividendNumber / divisor.floatValue();
                    } else if (divisor instanceof Double) {
                        quotientNumber = dividendNumber / divisor.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(divisor));
                    }
                } else {
                    throw new UnsupportedOperationException(LazyFactory.describe(dividend));
                }
                return quotientNumber;
            }
            // Opcode 7 returns the Java remainder, whose sign follows the dividend: Integer -7 %
            // Integer 3 gives -1 and Integer 7 % Integer -3 gives 1. An integral zero divisor
            // throws ArithmeticException.
            case 7: {
                Object arg1 = this.left.evaluate(providedValues);
                if (arg1 == null) {
                    return null;
                }
                Object arg2 = this.right.evaluate(providedValues);
                if (arg2 == null) {
                    return null;
                }

                Number remainderNumber;
                Number dividend = (Number) arg1;
                Number divisor = (Number) arg2;

                if (dividend instanceof Integer || dividend instanceof Short || dividend instanceof Byte) {
                    int dividendNumber = dividend.intValue();
                    if (divisor instanceof Integer || divisor instanceof Short || divisor instanceof Byte) {
                        remainderNumber = dividendNumber % divisor.intValue();
                    } else if (divisor instanceof Long) {
                        remainderNumber = dividendNumber % divisor.longValue();
                    } else if (divisor instanceof Float) {
                        remainderNumber = dividendNumber % divisor.floatValue();
                    } else if (divisor instanceof Double) {
                        remainderNumber = dividendNumber % divisor.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(divisor));
                    }

                } else if (dividend instanceof Long) {
                    long dividendNumber = dividend.longValue();
                    if (divisor instanceof Integer || divisor instanceof Short || divisor instanceof Byte) {
                        remainderNumber = dividendNumber % divisor.intValue();
                    } else if (divisor instanceof Long) {
                        remainderNumber = dividendNumber % divisor.longValue();
                    } else if (divisor instanceof Float) {
                        remainderNumber = dividendNumber % divisor.floatValue();
                    } else if (divisor instanceof Double) {
                        remainderNumber = dividendNumber % divisor.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(divisor));
                    }
                } else if (dividend instanceof Float) {
                    float dividendNumber = dividend.floatValue();
                    if (divisor instanceof Integer || divisor instanceof Short || divisor instanceof Byte) {
                        remainderNumber = dividendNumber % divisor.intValue();
                    } else if (divisor instanceof Long) {
                        remainderNumber = dividendNumber % divisor.longValue();
                    } else if (divisor instanceof Float) {
                        remainderNumber = dividendNumber % divisor.floatValue();
                    } else if (divisor instanceof Double) {
                        remainderNumber = dividendNumber % divisor.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(divisor));
                    }
                } else if (dividend instanceof Double) {
                    // Floating remainders keep the fraction, so Double 5.5 % Integer 2 gives
                    // Double 1.5. A zero divisor gives NaN.
                    double dividendNumber = dividend.doubleValue();
                    if (divisor instanceof Integer || divisor instanceof Short || divisor instanceof Byte) {
                        remainderNumber = dividendNumber % divisor.intValue();
                    } else if (divisor instanceof Long) {
                        remainderNumber = dividendNumber % divisor.longValue();
                    } else if (divisor instanceof Float) {
                        remainderNumber = dividendNumber % divisor.floatValue();
                    } else if (divisor instanceof Double) {
                        remainderNumber = dividendNumber % divisor.doubleValue();
                    } else {
                        throw new UnsupportedOperationException(LazyFactory.describe(divisor));
                    }
                } else {
                    throw new UnsupportedOperationException(LazyFactory.describe(dividend));
                }
                return remainderNumber;
            }
            // The default branch mirrors opcode 1 with every result inverted. Two nulls give
            // FALSE, exactly one null gives TRUE, Number pairs use the negated
            // AppHelper.numbersEqual, and anything else uses the negated equals. Every opcode not
            // listed above, including unexpected values, runs this branch.
            default: {
                Object arg1 = this.left.evaluate(providedValues);
                Object arg2 = this.right.evaluate(providedValues);
                if (arg1 == null && arg2 == null) {
                    return Boolean.FALSE;
                }
                if (arg1 == null && arg2 != null) {
                    return Boolean.TRUE;
                }
                if (arg1 != null && arg2 == null) {
                    return Boolean.TRUE;
                }

                if (arg1 instanceof Number && arg2 instanceof Number) {
                    return !AppHelper.numbersEqual((Number) arg1, (Number) arg2);
                }
                return !arg1.equals(arg2);
            }
        }
    }

}

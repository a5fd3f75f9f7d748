// Stand-in for the expression evaluator's error text: names an operand type that an operator cannot take.
package format;

public final class LazyFactory {

    private LazyFactory() {
    }

    public static String describe(Object operand) {
        return "Unsupported operand type: " + (operand == null ? "null" : operand.getClass().getName());
    }
}

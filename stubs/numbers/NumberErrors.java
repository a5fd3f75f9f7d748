// Stand-in for the expression engine's number error text.
package numbers;

public final class NumberErrors {
    private NumberErrors() {
    }

    public static String describe(Number number) {
        return "Unsupported number type: " + (number == null ? "null" : number.getClass().getName());
    }
}

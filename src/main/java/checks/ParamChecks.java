package checks;

/** Argument checks of the listener callbacks: a null where a value is required throws at once. */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void notNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}

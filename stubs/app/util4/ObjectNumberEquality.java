// Stand-in for the ad SDK's multi-process switch and number comparison helper.
package app.util4;

public final class ObjectNumberEquality {
    public static Boolean supportMultiProcess;

    private ObjectNumberEquality() {
    }

    public static boolean isEnabled() {
        return Boolean.TRUE.equals(supportMultiProcess);
    }

    public static boolean shouldDispatch() {
        return isEnabled();
    }

    /** File mode: 4 (multi-process) when enabled, else 0 (private). */
    public static int getMode() {
        return isEnabled() ? 4 : 0;
    }

    /** True when value is a number equal to other. */
    public static boolean matches(Object value, Number other) {
        if (!(value instanceof Number) || other == null) {
            return false;
        }
        Number number = (Number) value;
        if (number instanceof Double || number instanceof Float || other instanceof Double || other instanceof Float) {
            return number.doubleValue() == other.doubleValue();
        }
        return number.longValue() == other.longValue();
    }
}

// Stand-in for the generated hashCode/toString helpers of the merged SDK's data classes.
package logging;

public final class EventLogger {

    private EventLogger() {
    }

    /** One step of a data-class hashCode: (accumulated + value's hash) * multiplier. */
    public static int hashStep(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    /** Appends the last value and the closing character of a data-class toString. */
    public static String finish(StringBuilder builder, int value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** Hands an analytics event (level, values, name, code, label) on; the stand-in sends nothing. */
    public static void log(int level, java.util.HashMap<String, Object> values, String name, int code, String label) {
    }

    /** text followed by the number. */
    public static String concat(String text, long value) {
        return text + value;
    }
}

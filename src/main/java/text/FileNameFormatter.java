package text;

/**
 * String building helpers for names, paths and SQL fragments: the parts are appended in order.
 */
public final class FileNameFormatter {
    private FileNameFormatter() {
    }

    /** prefix + value + suffix, for example ("temp_", 1700000000000L, ".mp4"). */
    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends each part to the builder in order. */
    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }
}

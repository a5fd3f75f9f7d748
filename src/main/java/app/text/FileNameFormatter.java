package app.text;

/** Builds file names from a prefix, a time stamp and an extension. */
public final class FileNameFormatter {

    private FileNameFormatter() {
    }

    /** prefix + middle + suffix, e.g. join("Edit_", "2024-0101-1200-00", ".mp4"). */
    public static String join(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }
}

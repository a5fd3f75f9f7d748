// Stand-in for the generated hashCode helper of the merged SDK's data classes (string fields).
package files;

public final class FileNameFormatter {

    private FileNameFormatter() {
    }

    /** (accumulated + the string's hash, 0 for null) * multiplier. */
    public static int stringHashStep(int accumulated, int multiplier, String value) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}

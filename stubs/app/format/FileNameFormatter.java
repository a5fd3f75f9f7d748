// Stand-in for app.format.FileNameFormatter: an internal of the merged SDK code; holds only the members its callers use.
package app.format;

public class FileNameFormatter {
    public static int nameOf(int p0) { return 0; }
    public static void recycle(Object p0) {}
}

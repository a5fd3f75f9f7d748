// Stand-in for app.io.StreamUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.io;

public class StreamUtils {
    public static void closeQuietly(java.io.FileInputStream p0, java.lang.String p1) {
    }
    public static String readFully(java.io.FileInputStream p0) {
        return null;
    }
}

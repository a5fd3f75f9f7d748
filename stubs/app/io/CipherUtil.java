// Stand-in for app.io.CipherUtil: an internal of the merged SDK code; holds only the members its callers use.
package app.io;

public class CipherUtil {
    public static android.content.Context context;
    public static void closeQuietly(java.io.BufferedReader p0) {}
    public static void closeQuietly(java.io.BufferedWriter p0) {}
    public static void closeQuietly(java.io.FileInputStream p0) {}
    public static void closeQuietly(java.io.FileOutputStream p0) {}
    public static void closeQuietly(java.util.zip.ZipOutputStream p0) {}
}

// Stand-in for diskcache.DiskCache (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package diskcache;

public class DiskCache {
    public java.io.File directory;

    public static java.io.OutputStream nullOutputStream;

    public int valueCount;

    public static <T> T completeEdit(Object p0, Object p1, boolean p2) { return null; }
}

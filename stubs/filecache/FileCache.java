// Stand-in for filecache.FileCache (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package filecache;

public class FileCache {
    public java.io.File directory;

    public int valueCount;

    public static <T> T completeEdit(Object p0, Object p1, boolean p2) { return null; }
}

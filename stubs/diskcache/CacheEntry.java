// Stand-in for diskcache.CacheEntry (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package diskcache;

public class CacheEntry {
    public Object currentEditor;

    public boolean readable;

    public <T> T getDirtyFile(int p0) { return null; }
}

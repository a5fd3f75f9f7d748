// Stand-in for filecache.FileCacheEntry (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package filecache;

public class FileCacheEntry {
    public Object currentEditor;

    public Object dirtyFiles;

    public boolean readable;
}

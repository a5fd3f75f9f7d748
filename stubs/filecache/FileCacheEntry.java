// Stand-in for filecache.FileCacheEntry (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package filecache;

public class FileCacheEntry {
    public Object currentEditor;

    public java.io.File[] dirtyFiles;

    public boolean readable;
}

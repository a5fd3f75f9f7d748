// Stand-in for app.storage.DbHelper: an internal of the merged SDK code; holds only the members its callers use.
package app.storage;

public class DbHelper {
    public java.lang.Object database;
    public void ensureOpen() {
    }
    public boolean isStrict() {
        return false;
    }
}

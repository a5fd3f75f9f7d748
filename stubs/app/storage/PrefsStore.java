// Stand-in for app.storage.PrefsStore: an internal of the merged SDK code; holds only the members its callers use.
package app.storage;

public class PrefsStore {
    public static String getString(String p0, String p1, Object p2) { return null; }
}

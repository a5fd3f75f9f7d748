// Stand-in for storage.PrefsHolder: an internal of the merged SDK code; holds only the members its callers use.
package storage;

public class PrefsHolder {
    public android.content.SharedPreferences getPrefs() {
        return null;
    }
}

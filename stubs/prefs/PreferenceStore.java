// Stand-in for prefs.PreferenceStore (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package prefs;

public class PreferenceStore {
    public <T> T getPreferences() { return null; }
}

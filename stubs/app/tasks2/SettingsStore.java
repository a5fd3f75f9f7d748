// Stand-in for app.tasks2.SettingsStore: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class SettingsStore {
    public app.cache.LazyCache cache;
    public app.tasks2.SettingsStore.Values values;
    public void ensureLoaded() {
    }
    public void markRemoved(java.lang.String p0) {
    }
    public void putValue(java.lang.String p0, com.google.android.gms.internal.measurement.P0_2 p1) {
    }
    public static class Values {
        public boolean containsKey(java.lang.String p0) {
            return false;
        }
        public Object getOrDefault(java.lang.String p0, java.lang.Object p1) {
            return null;
        }
    }
}

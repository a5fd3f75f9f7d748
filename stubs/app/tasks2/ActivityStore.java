// Stand-in for app.tasks2.ActivityStore: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class ActivityStore {
    public void ensureInitialized() {
    }
    public long getClickCount() {
        return 0L;
    }
    public void handleEvent(com.google.android.gms.internal.measurement.W_2 p0, boolean p1) {
    }
}

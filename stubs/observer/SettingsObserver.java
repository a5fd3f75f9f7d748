// Stand-in for observer.SettingsObserver: an internal of the merged SDK code; holds only the members its callers use.
package observer;

public class SettingsObserver extends android.database.ContentObserver {
    public SettingsObserver(com.google.android.gms.internal.measurement.B1_2 p0, int p1) {
        super((android.os.Handler) null);
    }
}

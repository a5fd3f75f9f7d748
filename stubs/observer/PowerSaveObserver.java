// Stand-in for observer.PowerSaveObserver: an internal of the merged SDK code; holds only the members its callers use.
package observer;

public class PowerSaveObserver extends android.database.ContentObserver {
    public PowerSaveObserver(android.content.Context p0, int p1) {
        super((android.os.Handler) null);
    }
}

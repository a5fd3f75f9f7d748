// Stand-in for app.sync.SyncBundle: an internal of the merged SDK code; holds only the members its callers use.
package app.sync;

public class SyncBundle {
    public SyncBundle(app.sync.SyncSource p0, android.os.Handler p1, app.sync.SyncTarget p2) {
    }
}

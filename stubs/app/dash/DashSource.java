// Stand-in for app.dash.DashSource: an internal of the merged SDK code; holds only the members its callers use.
package app.dash;

public class DashSource {
    public java.lang.Object elapsedRealtimeOffsetMs;
    public java.lang.Object errorPolicy;
    public app.dash.DashSource.EventDispatcher eventDispatcher;
    public void handleLoadCanceled(app.loader.ConnectionMonitor p0, long p1, long p2) {
    }
    public void processManifest(boolean p0) {
    }
    public static class EventDispatcher {
        public void loadCompleted(app.media.LoadEvent p0, java.lang.Object p1) {
        }
        public void loadError(app.media.LoadEvent p0, java.lang.Object p1, java.io.IOException p2, boolean p3) {
        }
    }
}

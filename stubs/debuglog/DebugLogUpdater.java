// Stand-in for debuglog.DebugLogUpdater: an internal of the merged SDK code; holds only the members its callers use.
package debuglog;

public class DebugLogUpdater {
    public DebugLogUpdater() {
    }
    public DebugLogUpdater(android.content.Context p0) {
    }
    public app.concurrent.ExecutorFuture start() { return null; }
}

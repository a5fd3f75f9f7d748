// Stand-in for app.tasks2.ConnectionMonitor: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class ConnectionMonitor {
    public ConnectionMonitor(app.tasks2.AppComponent p0, int p1) {
    }
    public void init() {
    }
}

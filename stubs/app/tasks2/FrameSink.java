// Stand-in for app.tasks2.FrameSink: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class FrameSink extends app.tasks2.AppComponent.Storage {
    public FrameSink(app.tasks2.AppComponent p0) {
    }
    public void init() {
    }
}

// Stand-in for app.recorder.ScreenSession (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.recorder;

public class ScreenSession {
    public <T> T sendEvent(int p0, long p1) { return null; }
}

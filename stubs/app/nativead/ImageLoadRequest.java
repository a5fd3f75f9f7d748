// Stand-in for app.nativead.ImageLoadRequest: an internal of the merged SDK code; holds only the members its callers use.
package app.nativead;

public class ImageLoadRequest {
    public long durationMillis;
    public Object timer;
    public long remainingMillis;
    public Object tickAction;
    public Object finishAction;
    public ImageLoadRequest() {
    }
    public ImageLoadRequest(long durationMillis, Object tickAction, Object finishAction) {
        this.durationMillis = durationMillis;
        this.remainingMillis = durationMillis;
        this.tickAction = tickAction;
        this.finishAction = finishAction;
    }
    public ImageLoadRequest(Object p0, String p1, app.core2.MediaPlayerWrapper p2) {
    }
    public ImageLoadRequest(Object p0, String p1, click.AppRoot p2) {
    }
}

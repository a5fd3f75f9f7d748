// Stand-in for app.nativead.ImageLoadRequest: an internal of the merged SDK code; holds only the members its callers use.
package app.nativead;

public class ImageLoadRequest {
    public long durationMillis;
    public Object timer;
    public ImageLoadRequest() {
    }
    public ImageLoadRequest(Object p0, String p1, app.core2.MediaPlayerWrapper p2) {
    }
}

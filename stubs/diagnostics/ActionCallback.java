// Stand-in for diagnostics.ActionCallback: an internal of the merged SDK code; holds only the members its callers use.
package diagnostics;

public class ActionCallback {
    public void applyBlurredBackground(android.graphics.Bitmap p0) {
    }
    public tracks.Track getTrack(long p0) {
        return null;
    }
}

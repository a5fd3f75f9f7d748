// Stand-in for diagnostics.ActionCallback: an internal of the merged SDK code; holds only the members its callers use.
package diagnostics;

public interface ActionCallback {
    default void applyBlurredBackground(android.graphics.Bitmap p0) {
    }
    default tracks.Track getTrack(long p0) {
        return null;
    }
}

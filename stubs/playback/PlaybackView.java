// Stand-in for playback.PlaybackView: an internal of the merged SDK code; holds only the members its callers use.
package playback;

public class PlaybackView {
    public android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
}

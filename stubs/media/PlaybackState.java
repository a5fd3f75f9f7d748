// Stand-in for media.PlaybackState: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class PlaybackState {
    public static Object DEFAULT;
    public int rate;
    public int speed;
}

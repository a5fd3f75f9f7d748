// Stand-in for playback.PlayerUtil: an internal of the merged SDK code; holds only the members its callers use.
package playback;

public class PlayerUtil {
    public static int sdkVersion;
}

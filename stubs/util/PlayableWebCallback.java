// Stand-in for the ad SDK's playable overlay constants: the tag key set on a window's decor view.
package util;

public final class PlayableWebCallback {
    public static final int overlayTagId = weldero.io.irecorder.R.id.sdk_overlay_tag;

    private PlayableWebCallback() {
    }
}

package videoctl;

import android.media.MediaPlayer;

/** Controls the video of an ad page; mute is passed on to the player when one is attached. */
public final class VideoController {
    public boolean muted;
    public android.media.MediaPlayer player;

    public void setIsMute(boolean mute) {
        this.muted = mute;
        if (player != null) {
            float volume = mute ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }
}

package logging;

import android.media.MediaPlayer;

import weldero.io.irecorder.activity.SongEditActivityTQC;

/**
 * Once-a-second check while a song range is previewed: when playback reaches the end of the
 * chosen range it pauses and goes back to the range's start. It keeps rescheduling itself until
 * the screen clears progressHandler's callbacks or releases the player.
 */
public final class ProgressRunnable implements Runnable {
    public final SongEditActivityTQC activity;
    public final int kind;

    public ProgressRunnable(SongEditActivityTQC activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaPlayer player = activity.mediaPlayer;
        if (player == null) {
            return;
        }
        try {
            if (player.isPlaying() && player.getCurrentPosition() >= activity.endMs) {
                player.pause();
                player.seekTo((int) activity.startMs);
                activity.songAdapter.setItemPlaying(activity.playingIndex, false);
                activity.songAdapter.notifyItemChanged(activity.playingIndex);
            }
        } catch (IllegalStateException e) {
            return;
        }
        activity.progressHandler.postDelayed(this, 1000L);
    }
}

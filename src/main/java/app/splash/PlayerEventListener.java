/*
 * ExoPlayer listener shared by the video editor (type 0) and the full-screen player (any other
 * type). The target is cast to the matching activity only when an event arrives. For the editor it
 * rewinds the video and resets the playback UI when the playback state becomes 4, and it shows a
 * toast on errors. For the full-screen player it updates a playerReady flag on state changes and
 * closes the screen on any playback error.
 */
package app.splash;

import android.media.MediaPlayer;
import android.widget.Toast;

import weldero.io.irecorder.R;
import weldero.io.irecorder.activity.EditVideoActivityTQC;
import weldero.io.irecorder.activity.ExoPlayerActivityTQC;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public final class PlayerEventListener implements Player.Listener {
    public final BaseAdActivity target;
    public final int type;

    public PlayerEventListener(BaseAdActivity baseAdActivity, int which) {
        this.type = which;
        this.target = baseAdActivity;
    }

    @Override // Player.Listener
    public final void onPlaybackStateChanged(int playbackState) {
        switch (this.type) {
            case 0:
                // Only state 4 is handled for the editor. isPlaying is cleared and the video
                // rewinds to startTimeTrim when a trim is active, or to 0 otherwise, so the next
                // play starts at the selected range.
                if (playbackState == 4) {
                    EditVideoActivityTQC editVideoActivityTQC = (EditVideoActivityTQC) this.target;
                    editVideoActivityTQC.isPlaying = false;
                    ExoPlayer videoPlayer = editVideoActivityTQC.player;
                    long seekPosition = 0;
                    if (editVideoActivityTQC.isTrim) {
                        seekPosition = editVideoActivityTQC.startTimeTrim;
                    }
                    videoPlayer.seekTo(seekPosition);
                    editVideoActivityTQC.binding.forwardButton.setImageResource(R.drawable.ic_play_vector_frame_11);
                    MediaPlayer mediaPlayer = editVideoActivityTQC.musicPlayer;
                    // The music track is rewound to 0 and paused only if it is still playing. The
                    // video is then held paused and the controls shown so the user can play again.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        editVideoActivityTQC.musicPlayer.seekTo(0);
                        editVideoActivityTQC.musicPlayer.pause();
                    }
                    editVideoActivityTQC.binding.forwardButton.setImageResource(R.drawable.ic_play_vector_frame_11);
                    editVideoActivityTQC.player.setPlayWhenReady(false);
                    editVideoActivityTQC.showControls();
                    return;
                }
                return;
            default:
                ExoPlayerActivityTQC exoPlayerActivityTQC = (ExoPlayerActivityTQC) this.target;
                // State 3 clears playerReady, and a later state 4 sets it only when it is false.
                // The flag is therefore true after state 4 and false again once state 3 is
                // reported.
                if (playbackState == 3) {
                    exoPlayerActivityTQC.playerReady = false;
                }
                if (!exoPlayerActivityTQC.playerReady && playbackState == 4) {
                    exoPlayerActivityTQC.playerReady = true;
                    return;
                }
                return;
        }
    }

    @Override // Player.Listener
    public final void onPlayerError(PlaybackException playerError) {
        switch (this.type) {
            case 0:
                EditVideoActivityTQC editVideoActivityTQC = (EditVideoActivityTQC) this.target;
                // An editor error shows a toast and leaves the screen open, while the full-screen
                // player closes instead.
                Toast.makeText(editVideoActivityTQC, editVideoActivityTQC.getString(R.string.loadFileFailed), 0).show();
                return;
            default:
                ((ExoPlayerActivityTQC) this.target).finish();
                return;
        }
    }
}

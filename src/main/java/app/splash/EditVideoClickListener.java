/*
 * Click handler for the video editor, with one instance per control chosen by type. Type 0 handles
 * taps on the video area and decides whether the controls overlay shows and when it hides. Type 1
 * is the play/pause button: it toggles both the ExoPlayer video and the optional MediaPlayer music
 * track, and keeps the button icon, the controls and the progress updates in step. Any other type
 * acts as a back press. The handler reads and writes the activity's isPlaying and controlsVisible
 * flags, so it relies on the activity keeping them in line with the players.
 */
package app.splash;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.EditVideoActivityTQC;

import app.recorder.RecorderUtils;
import com.google.android.exoplayer2.ExoPlayer;

public final class EditVideoClickListener implements View.OnClickListener {
    public final EditVideoActivityTQC activity;
    public final int type;

    public EditVideoClickListener(EditVideoActivityTQC editVideoActivityTQC, int which) {
        this.type = which;
        this.activity = editVideoActivityTQC;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EditVideoActivityTQC editVideoActivityTQC = this.activity;
                // While the video plays, a tap restarts the auto-hide timer, showing the controls
                // first if they are hidden. While it is paused, hidden controls are shown and no
                // hide is scheduled, so they stay on screen.
                if (editVideoActivityTQC.isPlaying) {
                    if (editVideoActivityTQC.controlsVisible) {
                        editVideoActivityTQC.scheduleControlsHide();
                        return;
                    } else {
                        editVideoActivityTQC.showControls();
                        editVideoActivityTQC.scheduleControlsHide();
                        return;
                    }
                } else if (!editVideoActivityTQC.controlsVisible) {
                    editVideoActivityTQC.showControls();
                    return;
                } else {
                    return;
                }
            case 1:
                // The play event is logged on every press, pauses included. Analytics failures are
                // caught here so that the playback toggle below still runs.
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    FirebaseAnalytics firebaseAnalytics = RecorderUtils.analytics;
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent("action_play_video", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError unused) {
                    RecorderUtils.analytics = null;
                }
                EditVideoActivityTQC editVideoActivityTQC2 = this.activity;
                ExoPlayer videoPlayer = editVideoActivityTQC2.player;
                // The press does nothing when no player has been created yet.
                if (videoPlayer != null) {
                    // A trim duration of zero leaves nothing to play: the video is held paused and
                    // the play icon shown, and isPlaying is left unchanged.
                    if (editVideoActivityTQC2.trimDuration == 0) {
                        videoPlayer.setPlayWhenReady(false);
                        editVideoActivityTQC2.binding.forwardButton.setImageResource(R.drawable.ic_play_vector_frame_11);
                        return;
                    } else if (editVideoActivityTQC2.isPlaying) {
                        // Pausing sets the flag to false, pauses the video and any playing music,
                        // and shows the controls so the user can resume.
                        editVideoActivityTQC2.isPlaying = !editVideoActivityTQC2.isPlaying;
                        videoPlayer.setPlayWhenReady(false);
                        editVideoActivityTQC2.binding.forwardButton.setImageResource(R.drawable.ic_play_vector_frame_11);
                        MediaPlayer mediaPlayer = editVideoActivityTQC2.musicPlayer;
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            editVideoActivityTQC2.musicPlayer.pause();
                        }
                        editVideoActivityTQC2.showControls();
                        return;
                    } else {
                        // Resuming sets the flag to true, shows the pause icon, and schedules both
                        // the controls hide and the progress updates.
                        editVideoActivityTQC2.isPlaying = !editVideoActivityTQC2.isPlaying;
                        videoPlayer.setPlayWhenReady(true);
                        editVideoActivityTQC2.binding.forwardButton.setImageResource(R.drawable.ic_pause_vector_frame_11);
                        editVideoActivityTQC2.scheduleControlsHide();
                        editVideoActivityTQC2.scheduleProgressUpdate();
                        MediaPlayer mediaPlayer2 = editVideoActivityTQC2.musicPlayer;
                        // Music resumes only while its position is before the video's duration,
                        // and is then seeked to the video's current position so the two tracks
                        // line up. Past that point the video plays without music.
                        if (mediaPlayer2 != null && mediaPlayer2.getCurrentPosition() < editVideoActivityTQC2.player.getDuration()) {
                            editVideoActivityTQC2.musicPlayer.start();
                            editVideoActivityTQC2.musicPlayer.seekTo((int) editVideoActivityTQC2.player.getCurrentPosition());
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}

/*
 * Applies seek bar moves to the add-music volumes: index 0 sets the video volume and any other
 * index sets the music volume. Progress 0 to 100 becomes a 0 to 1 factor, is stored on
 * AddMusicFragment, and is pushed to EditVideoActivityTQC and its MediaPlayer and ExoPlayer when
 * those exist.
 */
package app.ui;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import weldero.io.irecorder.activity.EditVideoActivityTQC;

import com.google.android.exoplayer2.ExoPlayer;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Chosen by AddMusicFragment.setupViews: 0 for the video volume bar, 1 for the music volume
     * bar.
     */
    public final int index;
    public final AddMusicFragment fragment;

    public VolumeSeekListener(AddMusicFragment addMusicFragment, int i) {
        this.index = i;
        this.fragment = addMusicFragment;
    }

    private final void onBarChanged(SeekBar seekBar) {
    }

    private final void onBarStart(SeekBar seekBar) {
    }

    private final void onBarStop(SeekBar seekBar) {
    }

    private final void onBarUpdate(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.index) {
            case 0: {
                // Progress maps linearly to volume, e.g. 40 gives 0.4.
                float f = (1.0f * i) / 100.0f;
                AddMusicFragment addMusicFragment = this.fragment;
                addMusicFragment.videoVolume = f;
                EditVideoActivityTQC editVideoActivityTQC = addMusicFragment.videoActivity;
                if (editVideoActivityTQC != null) {
                    float musicVolume = addMusicFragment.musicVolume;
                    // Both volumes are copied each time, so the editor always holds the fragment's
                    // current pair even when only one bar moved.
                    editVideoActivityTQC.videoVolume = f;
                    editVideoActivityTQC.musicVolume = musicVolume;
                    MediaPlayer musicPlayer = editVideoActivityTQC.musicPlayer;
                    if (musicPlayer != null) {
                        // The same factor is used for the left and right channels.
                        musicPlayer.setVolume(musicVolume, musicVolume);
                    }
                    ExoPlayer videoPlayer = editVideoActivityTQC.player;
                    if (videoPlayer != null) {
                        videoPlayer.setVolume(editVideoActivityTQC.videoVolume);
                    }
                }
                return;
            }
            default: {
                float f3 = (1.0f * i) / 100.0f;
                AddMusicFragment addMusicFragment2 = this.fragment;
                addMusicFragment2.musicVolume = f3;
                EditVideoActivityTQC editVideoActivityTQC2 = addMusicFragment2.videoActivity;
                if (editVideoActivityTQC2 != null) {
                    editVideoActivityTQC2.videoVolume = addMusicFragment2.videoVolume;
                    editVideoActivityTQC2.musicVolume = f3;
                    MediaPlayer musicPlayer2 = editVideoActivityTQC2.musicPlayer;
                    if (musicPlayer2 != null) {
                        musicPlayer2.setVolume(f3, f3);
                    }
                    ExoPlayer videoPlayer2 = editVideoActivityTQC2.player;
                    if (videoPlayer2 != null) {
                        videoPlayer2.setVolume(editVideoActivityTQC2.videoVolume);
                    }
                }
                return;
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.index;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.index;
    }
}

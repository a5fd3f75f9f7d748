/*
 * Abstract base that stores thirteen views of a player layout in public final fields, in the order
 * its constructor receives them, and passes 0 and null to the d_2 constructor. PlayerImplBinding
 * forwards its own constructor arguments here unchanged. Each field is assigned once and cannot be
 * reassigned, so callers read the views directly after construction.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import weldero.io.irecorder.exoplayer.ExoPlayerView;

public abstract class PlayerBinding extends androidx.databinding.d_2 {
    public final FrameLayout container;
    public final View divider;
    public final ImageView rewindButton;
    public final ImageView forwardButton;
    public final ImageView closeButton;
    public final ConstraintLayout controlsLayout;
    public final TextView titleText;
    public final SeekBar seekBar;
    public final ImageView muteButton;
    public final TextView currentTimeText;
    public final TextView durationText;
    public final ImageView artworkView;
    public final ExoPlayerView playerView;
    /**
     * Arguments are stored as given without null checks, so a null view here leaves a null field.
     */
    public PlayerBinding(View root, FrameLayout container, View divider, ImageView rewindButton, ImageView forwardButton, ImageView closeButton, ConstraintLayout controlsLayout, TextView titleText, SeekBar seekBar, ImageView muteButton, TextView currentTimeText, TextView durationText, ImageView artworkView, ExoPlayerView playerView) {
        super(root, 0, null);
        this.container = container;
        this.divider = divider;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.closeButton = closeButton;
        this.controlsLayout = controlsLayout;
        this.titleText = titleText;
        this.seekBar = seekBar;
        this.muteButton = muteButton;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.artworkView = artworkView;
        this.playerView = playerView;
    }
}

package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import weldero.io.irecorder.R;

/**
 * Views of the ad player layout (R.layout.content_video_player): the video, the controls over it
 * (containerOverlay), the layer that takes touches (containerTop) with the mute and play/pause
 * buttons, and the buffering bar.
 */
public final class PlayerBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout containerOverlay;
    public final ConstraintLayout containerTop;
    public final ImageView muteButton;
    public final ImageView controlButton;
    public final ProgressBar bufferingBar;
    public final VideoView surfaceView;
    /** The playback progress bar and the full-screen close button, bound by bind(). */
    public ProgressBar seekBar;
    public ImageView actionButton;

    public PlayerBinding(ConstraintLayout root, ConstraintLayout containerOverlay, ConstraintLayout containerTop,
            ImageView muteButton, ImageView controlButton, ProgressBar bufferingBar, VideoView surfaceView) {
        this.root = root;
        this.containerOverlay = containerOverlay;
        this.containerTop = containerTop;
        this.muteButton = muteButton;
        this.controlButton = controlButton;
        this.bufferingBar = bufferingBar;
        this.surfaceView = surfaceView;
    }

    public static PlayerBinding bind(View root) {
        PlayerBinding binding = new PlayerBinding((ConstraintLayout) root, root.findViewById(R.id.containerController),
                root.findViewById(R.id.containerMute), root.findViewById(R.id.btnFullscreen),
                root.findViewById(R.id.btnFullscreenClose), root.findViewById(R.id.spinner),
                root.findViewById(R.id.videoPlayer));
        binding.seekBar = root.findViewById(R.id.seekBar);
        binding.actionButton = root.findViewById(R.id.btnFullscreenClose);
        return binding;
    }
}

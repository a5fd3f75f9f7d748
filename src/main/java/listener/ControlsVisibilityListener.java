package listener;

/**
 * Marks the listener that an ExoPlayerView tells when its controller shows or hides; the view then
 * shows or hides the screen's own controls with it.
 */
public interface ControlsVisibilityListener {
}

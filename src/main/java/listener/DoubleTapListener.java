package listener;

/**
 * Marks the screen that an ExoPlayerView reports double taps to: the view seeks the screen's player
 * 10 s back or forward and shows the screen's rewind or forward indicator.
 */
public interface DoubleTapListener {
}

package app.nativead;

/**
 * Listener that an ImaAdRenderer holds for the ad it renders.
 */
public interface RendererListener {
}

/*
 * Callbacks for control actions; the buffer and error hooks default to doing nothing.
 */
package ads.video.controls;

/** Callback listener for {@link VideoControlsView}. */
public interface ControlsListener {

    void onSkip();

    void onMuteToggled();

    void onClose();

    default void onBufferChanged(int percent) {
    }

    default void onErrorCode(int code) {
    }
}

package app.animation;

/**
 * Callback interface for state lifecycle events
 */
public interface StateCallback {
    /**
     * Attach hands over the owner before the other callbacks.
     */
    void attach(ListOwner owner);
    void onDismiss();
    void onHide();
    void onReset();
    void onShow();
}

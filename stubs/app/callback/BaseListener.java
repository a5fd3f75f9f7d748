// Stand-in for a listener interface of the merged SDK code: told when an ad is dismissed or clicked.
package app.callback;

public interface BaseListener {
    default void onDismiss() {
    }

    default void onAdClicked() {
    }

    /** Told that a load failed; listeners that load nothing ignore it. */
    default void onError(int code, String message) {
    }
}

// Stand-in for the ad SDK's image listener adapter: passes a loaded or failed image to the listener.
package adapters;

import listener.ImageListener;

public final class ListenerAdapter {
    public final ImageListener listener;
    public final int kind;

    public ListenerAdapter(ImageListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public void onLoaded(Object image) {
        if (listener != null) {
            listener.onImageLoaded(image);
        }
    }

    public void onFailed(int code, String message) {
        if (listener != null) {
            listener.onImageFailed(code, message);
        }
    }
}

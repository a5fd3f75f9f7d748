// Stand-in for the ad SDK's image load listener.
package listener;

public interface ImageListener {
    void onImageLoaded(Object image);

    void onImageFailed(int code, String message);
}

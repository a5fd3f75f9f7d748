// Stand-in for the ad SDK's image load callback.
package callback;

import image.ImageResult;

public interface ImageCallback {
    void onSuccess(ImageResult result);

    void onFailure(int code, String message, Throwable error);
}

package app.callback;

import android.graphics.Bitmap;

import app.imaging.ImageRequest;

/**
 * Receives the bitmap loaded for an image request.
 */
public interface ResultCallback {
    void d0(ImageRequest imageRequest, Bitmap bitmap);
}

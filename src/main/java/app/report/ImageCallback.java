package app.report;

import f4.MediaPlayer2;

/** Told the result of an image request. */
public interface ImageCallback {
    void onBitmapResult(MediaPlayer2 request);
}

package fragment;

import images.MediaPlayer2;

/** Told the result of an image load. */
public interface ResultCallback {
    void onResult(MediaPlayer2 result);
}

// Stand-in for an ad SDK internal: told when an image load finishes.
package f5;

public interface ResultCallback {
    void onResult(images.MediaPlayer2 result);
}

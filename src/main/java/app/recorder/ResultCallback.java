package app.recorder;

/** Told when an ffmpeg run ends: 0 done, 255 cancelled, any other code failed. */
public interface ResultCallback {
    void onFinished(int returnCode);
}

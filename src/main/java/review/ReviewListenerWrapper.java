package review;

/**
 * Multi-mode listener: mode 14 marks the player's controls listener (ExoPlayerView looks for it), mode 15 takes the
 * notification permission's result. The ad review modes (2, 6) have no job here.
 */
public class ReviewListenerWrapper implements androidx.activity.result.ActivityResultCallback<Boolean>,
        listener.ControlsVisibilityListener {
    /** The screen or ad object this listener works for; mode tells which job it does. */
    public Object target;
    public int mode;

    public ReviewListenerWrapper(Object p0, int p1) {
        this.target = p0;
        this.mode = p1;
    }

    /** Mode 15: the notification permission's result; once granted, the main screen starts the floating controls. */
    @Override
    public void onActivityResult(Boolean result) {
        if (mode == 15 && Boolean.TRUE.equals(result)) {
            ((weldero.io.irecorder.activity.MainActivityTQC) target).startFloatingControlsIfGranted();
        }
    }

    public ReviewListenerWrapper() {
    }
}

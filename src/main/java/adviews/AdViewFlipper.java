package adviews;

import android.content.Context;
import android.widget.ViewFlipper;

import adevents.AdListener;
import app.proxy.AdContainer;

/** Flips between an ad's views; it keeps the ad's listener, its player and the current volume. */
public class AdViewFlipper extends ViewFlipper {
    public AdListener adListener;
    public AdListener listener;
    public AdContainer player;
    public float volume;
    public boolean muted;
    /** While a flip animates; the ad shown and the one coming in (see SplashAnimatorListener). */
    public boolean animating;
    public AdContainer currentView;
    public AdContainer nextView;

    public AdViewFlipper(Context context) {
        super(context);
    }

    public void applyVolume(float currentVolume, float lastVolume) {
        volume = currentVolume;
    }

    /** The sound counts as muted while the volume is 0. */
    public void refreshSoundState() {
        muted = volume <= 0f;
    }
}

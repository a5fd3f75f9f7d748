// Stand-in for the ad SDK's app-open host listener: the host activity and its show callbacks.
package adhost;

import android.app.Activity;

public class AdListener {
    public Activity activity;

    public AdListener(Activity activity) {
        this.activity = activity;
    }

    public void onSkip() {
    }

    /** Closes the host activity, if there is one. */
    public void close() {
        if (activity != null) {
            activity.finish();
        }
    }

    public void onAdShow() {
    }

    public void onAdShowFailed() {
    }

    /** Told that the ad was clicked. */
    public void handleClick() {
    }
}

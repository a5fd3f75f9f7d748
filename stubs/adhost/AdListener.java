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

    public void onAdShow() {
    }

    public void onAdShowFailed() {
    }
}

// Stand-in for the ad SDK's app foreground tracker: counts started activities.
package analytics.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SessionTracker implements Application.ActivityLifecycleCallbacks {
    private static final SessionTracker INSTANCE = new SessionTracker();
    public boolean foreground;
    private int started;

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        foreground = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started = Math.max(0, started - 1);
        foreground = started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

// Stand-in for the ad SDK's app foreground tracker: counts started activities.
package analytics.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SessionTracker implements Application.ActivityLifecycleCallbacks {
    private static final SessionTracker INSTANCE = new SessionTracker();
    public boolean foreground;
    private int started;

    // What ActivityTracker (kind 0) records of each activity's lifecycle: names and times of the last calls, the
    // activities created and destroyed, and how the app was last brought to the foreground.
    public static boolean hasSavedState;
    public static boolean isActivityCreated;
    public static boolean isFirstLaunch = true;
    public static int launchType;
    public static long launchTime;
    public String lastCreatedName, lastStartedName, lastResumedName, lastPausedName, lastStoppedName;
    public long lastCreatedTime, lastStartedTime, lastResumedTime, lastPausedTime, lastStoppedTime;
    public final java.util.List<String> createdActivities = new java.util.ArrayList<>();
    public final java.util.List<Long> createdTimes = new java.util.ArrayList<>();
    public final java.util.List<String> destroyedActivities = new java.util.ArrayList<>();
    public final java.util.List<Long> destroyedTimes = new java.util.ArrayList<>();
    public int resumedCount;
    public boolean isForeground;
    public long backgroundUptime;

    /** Logs one lifecycle call; the stand-in keeps no history beyond the fields above. */
    public static void record(SessionTracker tracker, String name, long time, String event) {
    }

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

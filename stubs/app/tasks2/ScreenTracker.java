// Stand-in for the analytics SDK's screen tracker (the merged ad SDK code): the current and previous screens of the
// app's activities; it sends nothing anywhere.
package app.tasks2;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

import measurement.TaskScheduler;

public class ScreenTracker {
    public final Object lock = new Object();
    public Activity currentActivity;
    public boolean activityResumed;
    public boolean paused;
    /** The measurement context (an AppMeasurementContext). */
    public Object app = new AppMeasurementContext();
    public final HashMap<Activity, ScreenInfo> screens = new HashMap<>();
    public ScreenInfo currentScreen;
    public ScreenInfo previousScreen;
    public ScreenInfo pendingScreen;
    private final TaskScheduler scheduler = new TaskScheduler();

    public TaskScheduler scheduler() {
        return scheduler;
    }

    /** The screen recorded for the activity, or null. */
    public ScreenInfo screenFor(Activity activity) {
        return screens.get(activity);
    }

    public void setCurrentScreen(Activity activity, ScreenInfo screen, boolean force) {
        currentScreen = screen;
    }

    /** Would put back the screen saved in the bundle; the stand-in tracks none across restarts. */
    public void restoreState(Activity activity, Bundle bundle) {
    }
}

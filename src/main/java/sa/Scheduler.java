package sa;

import android.content.Context;

import app.util3.CommonUtils;

/** Build-wide switches of the ad views, and the application context they use. */
public final class Scheduler {
    private Scheduler() {
    }

    /** Whether the compact ad layout is on; it is off in this app. */
    public static boolean isEnabled() {
        return false;
    }

    /** This app ships the international ad layer, so the overseas layout rules apply. */
    public static boolean isOverseas() {
        return true;
    }

    public static Context getAppContext() {
        return CommonUtils.getAppContext();
    }
}

package core;

import android.content.Context;

import app.util3.CommonUtils;

/** The ad layer's access to the application context and its run mode. */
public final class Scheduler {
    private Scheduler() {
    }

    public static Context getContext() {
        return CommonUtils.getAppContext();
    }

    /** True only inside the playable-ad preview tool, which this app never is. */
    public static boolean isPlayablePreview() {
        return false;
    }
}

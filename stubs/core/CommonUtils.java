// Stand-in for the ad SDK's context holder: the application context the SDK was started with.
package core;

import android.content.Context;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static Context getAppContext() {
        return app.util3.CommonUtils.getAppContext();
    }
}

// Stand-in for the ad SDK's globals: application context and background executor.
package sdk;

import android.content.Context;
import app.util3.CommonUtils;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Sdk {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Sdk() {
    }

    public static Context getContext() {
        return CommonUtils.getAppContext();
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}

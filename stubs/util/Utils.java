// Stand-in for the ad SDK's helpers: background execution and screen size.
package util;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Utils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Utils() {
    }

    public static void execute(Runnable task, int priority) {
        EXECUTOR.execute(task);
    }

    public static int screenWidth(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }
}

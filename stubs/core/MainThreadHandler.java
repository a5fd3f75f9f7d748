// Stand-in for the ad SDK's main-thread handler.
package core;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {
    private static volatile Handler handler;

    public static Handler get() {
        if (handler == null) {
            synchronized (MainThreadHandler.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}

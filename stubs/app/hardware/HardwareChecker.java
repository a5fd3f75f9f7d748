// Stand-in for an SDK internal: thread checks.
package app.hardware;

import android.os.Looper;

public final class HardwareChecker {
    private HardwareChecker() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

package app.lifecycle;

import android.content.Context;

/**
 * Told when the ad SDK starts in a context (q) and when it stops (f_3).
 */
public interface LifecycleListener {
    void q(Context context);

    void f_3();
}

// Stand-in for one of the ad SDK's pooled service binders: a process-wide Binder handed out by the binder pool.
package app.binders;

import android.os.Binder;

public class SessionTracker extends Binder {
    private static volatile SessionTracker instance;

    public static SessionTracker getInstance() {
        if (instance == null) {
            synchronized (SessionTracker.class) {
                if (instance == null) {
                    instance = new SessionTracker();
                }
            }
        }
        return instance;
    }
}

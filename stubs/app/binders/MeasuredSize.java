// Stand-in for one of the ad SDK's pooled service binders: a process-wide Binder handed out by the binder pool.
package app.binders;

import android.os.Binder;

public class MeasuredSize extends Binder {
    private static volatile MeasuredSize instance;

    public static MeasuredSize getInstance() {
        if (instance == null) {
            synchronized (MeasuredSize.class) {
                if (instance == null) {
                    instance = new MeasuredSize();
                }
            }
        }
        return instance;
    }
}

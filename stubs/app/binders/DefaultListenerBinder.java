// Stand-in for one of the ad SDK's pooled service binders: a process-wide Binder handed out by the binder pool.
package app.binders;

import android.os.Binder;

public class DefaultListenerBinder extends Binder {
    private static volatile DefaultListenerBinder instance;

    public static DefaultListenerBinder getInstance() {
        if (instance == null) {
            synchronized (DefaultListenerBinder.class) {
                if (instance == null) {
                    instance = new DefaultListenerBinder();
                }
            }
        }
        return instance;
    }
}

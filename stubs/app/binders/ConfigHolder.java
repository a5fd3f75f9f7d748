// Stand-in for one of the ad SDK's pooled service binders: a process-wide Binder handed out by the binder pool.
package app.binders;

import android.os.Binder;

public class ConfigHolder extends Binder {
    private static volatile ConfigHolder instance;

    public static ConfigHolder getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    instance = new ConfigHolder();
                }
            }
        }
        return instance;
    }
}

// Stand-in for the ad SDK's click event logging: remembers which ad each click listener reports for.
package event;

import android.content.Context;
import app.material.MaterialMeta;
import java.util.Map;
import java.util.WeakHashMap;

public final class AdEventLogger {
    private static final Map<Object, MaterialMeta> ADS = new WeakHashMap<>();
    public static Context context;

    private AdEventLogger() {
    }

    public static void register(Context appContext, MaterialMeta ad, Object listener) {
        context = appContext;
        attach(listener, ad);
    }

    public static synchronized void attach(Object listener, MaterialMeta ad) {
        if (listener != null) {
            ADS.put(listener, ad);
        }
    }

    public static synchronized MaterialMeta adFor(Object listener) {
        return ADS.get(listener);
    }
}

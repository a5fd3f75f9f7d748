/*
 * Relays background-state changes to registered trackers. For each active
 * InvalidationTrackerHolder in the shared registry, it walks that holder's background-state
 * listeners and, when the app moves to the foreground, calls onForeground on the handler supplied
 * by each listener's app.
 */
package ad.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import foreground.ForegroundHandler;
import util.InvalidationTrackerHolder;

public final class BackgroundListener implements com.google.android.gms.common.api.internal.b {
    public static final AtomicReference instanceRef = new AtomicReference();

    /**
     * Iterates over a copy of the registry's values taken under the shared lock. A background
     * transition (inBackground true) logs for active holders but triggers no handler.
     */
    @Override
    public final void a(boolean inBackground) {
        synchronized (InvalidationTrackerHolder.lock) {
            ArrayList apps = new ArrayList(InvalidationTrackerHolder.instances.values());
            int index = 0;
            while (true) {
                int size = apps.size();
                if (index >= size) {
                    break;
                }
                InvalidationTrackerHolder holder = (InvalidationTrackerHolder) apps.get(index);
                index++;
                if (holder.active.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator it = holder.backgroundStateListeners.iterator();
                    while (it.hasNext()) {
                        InvalidationTrackerHolder app = ((AppRef) it.next()).app;
                        if (!inBackground) {
                            ((ForegroundHandler) app.foregroundHandlerProvider.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}

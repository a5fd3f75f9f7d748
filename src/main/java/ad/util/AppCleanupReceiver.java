/*
 * Broadcast receiver that, on receiving a broadcast, refreshes every InvalidationTrackerHolder in
 * the shared registry while holding its lock, then unregisters itself.
 */
package ad.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import util.InvalidationTrackerHolder;

public final class AppCleanupReceiver extends BroadcastReceiver {
    public static final AtomicReference receiverRef = new AtomicReference();
    public final Context context;

    public AppCleanupReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (InvalidationTrackerHolder.lock) {
            Iterator it = InvalidationTrackerHolder.instances.values().iterator();
            while (it.hasNext()) {
                ((InvalidationTrackerHolder) it.next()).refresh();
            }
        }
        // Unregisters through the context given at construction, so each registration handles a
        // single broadcast.
        this.context.unregisterReceiver(this);
    }
}

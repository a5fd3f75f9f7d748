// Stand-in for FirebaseApp: one app per process, handing out its remote config component.
package util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.PlayableTracker;

public final class InvalidationTrackerHolder {

    private static InvalidationTrackerHolder instance;

    /** The apps by name, under this lock (the user-unlock receiver, ad.util.AppCleanupReceiver, refreshes them). */
    public static final Object lock = new Object();
    public static final Map<String, InvalidationTrackerHolder> instances = new HashMap<>();

    private final Context context;
    private PlayableTracker remoteConfigComponent;

    private InvalidationTrackerHolder(Context context) {
        this.context = context;
    }

    /** Initializes the default app once; later calls return the same instance. */
    public static synchronized InvalidationTrackerHolder f(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new InvalidationTrackerHolder(appContext != null ? appContext : context);
            synchronized (lock) {
                instances.put("[DEFAULT]", instance);
            }
        }
        return instance;
    }

    /** The default app; f(Context) must have run first. */
    public static synchronized InvalidationTrackerHolder c() {
        if (instance == null) {
            throw new IllegalStateException("Default app is not initialized in this process. Call f(Context) first.");
        }
        return instance;
    }

    /** Returns the component of the given class. Only the remote config component is known. */
    public synchronized Object b(Class<?> type) {
        if (type == PlayableTracker.class) {
            if (remoteConfigComponent == null) {
                remoteConfigComponent = new PlayableTracker(context);
            }
            return remoteConfigComponent;
        }
        throw new IllegalArgumentException("No component registered for " + type.getName());
    }

    /** Starts the components that start with the app: the remote config one. */
    public void refresh() {
        b(PlayableTracker.class);
    }
}

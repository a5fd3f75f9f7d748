// Stand-in for app.core.SessionTracker (the merged ad SDK code): the listener DeferredListenerHolder tells once ready.
package app.core;

public interface SessionTracker {
    void onReady();
}

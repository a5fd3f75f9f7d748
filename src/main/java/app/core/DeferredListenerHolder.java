/*
 * Holds a listener with ready and updating flags guarded by this object's monitor; setListener
 * waits out a running update, stores the listener and, if ready is already set, tells it onReady.
 */
package app.core;

public final class DeferredListenerHolder {
    public boolean ready;
    public SessionTracker listener;
    public boolean updating;

    public final void setListener(SessionTracker listener) {
        synchronized (this) {
            // Wait until a running update has finished.
            while (updating) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            if (!ready) {
                return;
            }
        }
        // Runs after the monitor is released, so listener code never executes while this lock is
        // held.
        listener.onReady();
    }
}

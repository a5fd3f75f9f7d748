// Stand-in for the ad SDK's refresh runner: runs the refresh task once the view is due.
package helpers;

public final class SessionTracker implements Runnable {
    public final Runnable task;
    public final long loadedAt;

    public SessionTracker(Runnable task, long loadedAt) {
        this.task = task;
        this.loadedAt = loadedAt;
    }

    @Override
    public void run() {
        task.run();
    }
}

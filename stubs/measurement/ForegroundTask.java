// Stand-in for the analytics SDK's task that records the app coming to or leaving the foreground: the stand-in's scheduler runs no task, and this one records nothing.
package measurement;

public final class ForegroundTask implements Runnable {
    public ForegroundTask(Object foregroundTracker, long elapsedRealtime, int kind) {
    }

    @Override
    public void run() {
    }
}

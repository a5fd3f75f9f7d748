// Stand-in for the analytics SDK's task that records the time an activity was shown: the stand-in's scheduler runs no task, and this one records nothing.
package app.tasks2;

public final class ActivityTimingTask implements Runnable {
    public ActivityTimingTask(Object owner, long elapsedRealtime, int kind) {
    }

    @Override
    public void run() {
    }
}

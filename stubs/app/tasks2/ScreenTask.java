// Stand-in for the analytics SDK's task that sends the current screen: the stand-in's scheduler runs no task, and this one records nothing.
package app.tasks2;

public final class ScreenTask implements Runnable {
    public ScreenTask(Object screenTracker, int kind) {
    }

    @Override
    public void run() {
    }
}

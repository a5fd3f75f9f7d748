// Stand-in for the analytics SDK's task that logs the deep link an activity was opened with: the stand-in's scheduler runs no task, and this one records nothing.
package app.tasks2;

public final class DeepLinkTask implements Runnable {
    public DeepLinkTask(Object tracker, boolean isFirstCreate, android.net.Uri data, String source, String referrer) {
    }

    @Override
    public void run() {
    }
}

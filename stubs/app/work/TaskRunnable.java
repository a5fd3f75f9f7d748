// Stand-in for app.work.TaskRunnable (the merged ad SDK code): a task run on an executor; a TaskCompletionSource it is handed fails, since the SDK work it stands for is not here.
package app.work;

public class TaskRunnable implements Runnable {
    private final Object target;

    public TaskRunnable(int p0, Object p1, Object p2, boolean p3) {
        this.target = p2;
    }

    public TaskRunnable() {
        this.target = null;
    }

    @Override
    public void run() {
        if (target instanceof com.google.android.gms.tasks.TaskCompletionSource) {
            ((com.google.android.gms.tasks.TaskCompletionSource) target)
                    .trySetException(new UnsupportedOperationException("not available"));
        }
    }
}

package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Handles crashes one at a time on its own background worker. */
public final class CrashController {
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    /** Runs breadcrumb writes in order. */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static final class BackgroundWorker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public Task<Void> submitTask(Callable<Void> task) {
            return Tasks.call(executor, task);
        }
    }
}

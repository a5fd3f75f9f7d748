package crash;

import java.util.concurrent.TimeoutException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

/** Waits for crash tasks. */
public final class Executors2 {
    private Executors2() {
    }

    /** Blocks up to 4 seconds for the task; a timeout throws TimeoutException. */
    public static <T> T awaitResult(Task<T> task) throws Exception {
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}

// Stand-in for workimpl.WorkerRunner: androidx.work's worker wrapper, whose fields the library keeps package-private.
package workimpl;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public class WorkerRunner {
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");
    public WorkSpec workSpec;
    public ListenableWorker worker;
    public ListenableWorker.Result result = ListenableWorker.Result.failure();
    public ListenableFuture<ListenableWorker.Result> workFuture;
    public final SettableFuture<Boolean> future = SettableFuture.create();

    public WorkerRunner(WorkSpec workSpec, ListenableWorker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }

    /** Completes the runner's future: true when the worker reported success. */
    public void onWorkFinished() {
        future.set(result instanceof ListenableWorker.Result.Success);
    }
}

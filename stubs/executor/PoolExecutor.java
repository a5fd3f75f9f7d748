// Stand-in for executor.PoolExecutor: an internal of the merged SDK code; holds only the members its callers use.
package executor;

public class PoolExecutor {
    public Object name;
    public PoolExecutor() {
    }
    public PoolExecutor(int p0, int p1, long p2, java.util.concurrent.TimeUnit p3, java.util.concurrent.PriorityBlockingQueue p4, executor.NamedThreadFactory p5, executor.RejectHandler p6) {
    }
    public void allowCoreThreadTimeOut(boolean p0) {}
    public void execute(executor.CallbackTask p0) {}
}

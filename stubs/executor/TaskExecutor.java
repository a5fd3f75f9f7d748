// Stand-in for executor.TaskExecutor (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package executor;

public class TaskExecutor {
    public static <T> T execute(Object p0, Object p1) { return null; }
}

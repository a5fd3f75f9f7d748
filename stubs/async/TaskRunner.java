// Stand-in for async.TaskRunner (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package async;

public class TaskRunner {
    public static <T> T submit(Object p0, Object p1) { return null; }
}

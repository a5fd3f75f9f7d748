// Stand-in for image.loader.ThrottledTask: an internal of the merged SDK code; holds only the members its callers use.
package image.loader;

public class ThrottledTask {
    public static long lastRunTime;
    public java.lang.Object parser;
    public app.tasks2.TaskDispatcher runnable;
}

// Stand-in for app.tasks2.ScreenEventTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.tasks2;

public class ScreenEventTask {
    public ScreenEventTask(Object p0, long p1, int p2) {
    }

    public ScreenEventTask() {
    }
}

// Stand-in for tasks.BannerLoadTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package tasks;

public class BannerLoadTask {
    public BannerLoadTask(Object p0, Object p1) {
    }

    public BannerLoadTask() {
    }
}

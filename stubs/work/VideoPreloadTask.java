// Stand-in for work.VideoPreloadTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package work;

public class VideoPreloadTask {
    public VideoPreloadTask(Object p0) {
    }

    public VideoPreloadTask() {
    }
}

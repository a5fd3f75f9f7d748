// Stand-in for tasks.PreloadTask: an internal of the merged SDK code; holds only the members its callers use.
package tasks;

public class PreloadTask {
    public PreloadTask(banner.BannerBinding p0) {
    }
}

// Stand-in for video.VideoComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package video;

public class VideoComponent extends component.ViewCallback {
    public VideoComponent(Object p0) {
    }

    public VideoComponent() {
    }
}

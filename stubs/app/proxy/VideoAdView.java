// Stand-in for app.proxy.VideoAdView: an internal of the merged SDK code; holds only the members its callers use.
package app.proxy;

public class VideoAdView {
    public java.lang.Object clickX;
    public java.lang.Object clickY;
    public app.proxy.VideoAdView.VideoPlayer videoPlayer;
    public static void applyResult(app.proxy.VideoAdView p0, java.lang.Object p1) {
    }
    public void triggerClick(java.lang.Object p0, java.lang.Object p1) {
    }
    public static class VideoPlayer {
        public void performClick() {
        }
        public void setCanInterruptVideoPlay(boolean p0) {
        }
    }
}

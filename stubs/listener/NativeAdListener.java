// Stand-in for the ad SDK (listener.NativeAdListener): holds only the members that the ad code calls.
package listener;

public class NativeAdListener implements listener.AdLoadListener {
    public ads.video.controls.VideoControlsView view;
    public NativeAdListener() {
    }
    public NativeAdListener(int p0, boolean p1) {
    }
    public void onError(int p0, String p1) {}
}

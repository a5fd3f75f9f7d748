// Stand-in for the ad SDK (video.AdStateHolder): holds only the members that the ad code calls.
package video;

public class AdStateHolder {
    public AdStateHolder() {
    }
    public AdStateHolder(int p0, String p1, app.material.MaterialMeta p2) {
    }
}

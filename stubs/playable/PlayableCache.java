// Stand-in for the ad SDK (playable.PlayableCache): holds only the members that the ad code calls.
package playable;

public class PlayableCache {
    public playable.BannerBinding bannerBinding;
    public app.material.MaterialMeta materialMeta;
    public java.io.File unzipDir;
}

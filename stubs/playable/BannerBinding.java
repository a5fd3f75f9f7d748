// Stand-in for the ad SDK (playable.BannerBinding): holds only the members that the ad code calls.
package playable;

public class BannerBinding {
    public Object cachedFiles;
    public static java.io.File findCheckFile(java.io.File p0) { return null; }
    public static void prepareDir(java.io.File p0) {}
    public static void release() {}
    public static void setCheckFile(playable.BannerBinding p0, java.io.File p1) {}
}

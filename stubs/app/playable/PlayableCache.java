// Stand-in for the ad SDK (app.playable.PlayableCache): holds only the members that the ad code calls.
package app.playable;

public class PlayableCache {
    public java.util.concurrent.atomic.AtomicBoolean enabled = new java.util.concurrent.atomic.AtomicBoolean();
    public Object md5Maps;
    public Object pathCache;
    public static java.io.File findRootDir(java.io.File p0) { return null; }
    public java.io.File getCacheDir() { return null; }
    public static app.playable.PlayableCache getInstance() { return null; }
    public static String getUrlPrefix(String p0) { return null; }
}

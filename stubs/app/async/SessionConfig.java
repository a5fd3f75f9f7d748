// Stand-in for the ad SDK (app.async.SessionConfig): holds only the members that the ad code calls.
package app.async;

public class SessionConfig {
    public int height;
    public Object startPosition;
    public int width;
    public void commit() {}
    public Object getKey() { return null; }
    public Object getVideoUrl() { return null; }
    public void put(app.ads.callbacks2.AdRequest2 p0, String p1) {}
    public void put(app.material.MaterialMeta p0, String p1) {}
}

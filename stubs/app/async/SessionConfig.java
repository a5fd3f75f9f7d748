// Stand-in for the ad SDK (app.async.SessionConfig): holds only the members that the ad code calls.
package app.async;

public class SessionConfig {
    public int height;
    public Object startPosition;
    public int width;
    public String loggedId;
    public app.model.NativeAdInfo impression;
    public app.model.NativeAdInfo cover;
    public int retryCount;
    public int type;
    public SessionConfig() {}
    public SessionConfig(String loggedId, app.model.NativeAdInfo impression, app.model.NativeAdInfo cover, int width, int retryCount, int type) {
        this.loggedId = loggedId;
        this.impression = impression;
        this.cover = cover;
        this.width = width;
        this.retryCount = retryCount;
        this.type = type;
    }
    public void commit() {}
    public Object getKey() { return null; }
    public Object getVideoUrl() { return null; }
    public void put(app.ads.callbacks2.AdRequest2 p0, String p1) {}
    public void put(app.material.MaterialMeta p0, String p1) {}
}

// Stand-in for the ad SDK (app.util3.LandingTracker): holds only the members that the ad code calls.
package app.util3;

public class LandingTracker {
    public Object cacheEntry;
    public Object fallbackEntry;
    public String landingUrl;
    public app.material.MaterialMeta material;
    public Object slotId;
    public String tag;
    public Object uaPolicy;
    public org.json.JSONObject enrichClickExtra(org.json.JSONObject p0) { return null; }
}

// Stand-in for ads.AdHost: an internal of the merged SDK code; holds only the members its callers use.
package ads;

public class AdHost {
    public playback.DelayedPlayTask playTask;
    public void dispatchJson(org.json.JSONObject p0) { }
}

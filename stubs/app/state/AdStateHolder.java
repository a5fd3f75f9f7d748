// Stand-in for the ad SDK (app.state.AdStateHolder): holds only the members that the ad code calls.
package app.state;

public class AdStateHolder {
    public org.json.JSONObject lastLoadError;
    /** Keeps the page's load error (code and message). */
    public void onLoadError(org.json.JSONObject error) { this.lastLoadError = error; }
}

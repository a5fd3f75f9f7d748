// Stand-in for app.gecko.GeckoReporter: an internal of the merged SDK code; holds only the members its callers use.
package app.gecko;

public class GeckoReporter {
    public static void reportDownloadEnd(java.util.HashMap p0, org.json.JSONObject p1, java.lang.String p2) {
    }
}

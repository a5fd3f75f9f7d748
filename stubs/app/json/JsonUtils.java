// Stand-in for app.json.JsonUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.json;

public class JsonUtils {
    public static void merge(org.json.JSONObject p0, org.json.JSONObject p1) {}
    public static void putNested(org.json.JSONObject p0, String p1, String p2, String p3) {}
}

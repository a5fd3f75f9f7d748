// Stand-in for app.resources.ResourceUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.resources;

public class ResourceUtils {
    public static java.lang.Object toJson(org.json.JSONObject p0) {
        return null;
    }
}

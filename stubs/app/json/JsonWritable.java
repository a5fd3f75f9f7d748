// Stand-in for app.json.JsonWritable: an internal of the merged SDK code; holds only the members its callers use.
package app.json;

public interface JsonWritable {
    void fillJson(org.json.JSONObject p0);
}

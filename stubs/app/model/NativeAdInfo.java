// Stand-in for app.model.NativeAdInfo: an internal of the merged SDK code; holds only the members its callers use.
package app.model;

public class NativeAdInfo {
    public String id;
    public int category;
    public int kind;
    public int durationSeconds;
    public int frameRate;
    public int width;
    public int height;

    /** The video's description as JSON: size, duration and frame rate. */
    public org.json.JSONObject toJson() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("width", width);
            json.put("height", height);
            json.put("video_duration", durationSeconds);
            json.put("frame_rate", frameRate);
        } catch (org.json.JSONException e) {
            // put only fails for non-finite doubles; these are ints.
        }
        return json;
    }
}

// Stand-in for video.NativeAdInfo: an internal of the merged SDK code; holds only the members its callers use.
package video;

public class NativeAdInfo {
    public int durationSeconds;
    public int frameRate;
    public static Object height;
    public static Object width;
    public org.json.JSONObject toJson() { return null; }
}

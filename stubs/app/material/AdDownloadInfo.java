// Stand-in for app.material.AdDownloadInfo (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.material;

public class AdDownloadInfo {
    public String appName;

    public String downloadUrl;

    public String packageName;

    public int commentCount;

    public double score;

    public int appSize;

    /** The app's details as one JSON object, for reports. */
    public org.json.JSONObject getApp() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("app_name", appName);
            json.put("package_name", packageName);
            json.put("download_url", downloadUrl);
            json.put("score", score);
            json.put("comment_num", commentCount);
            json.put("app_size", appSize);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }
}

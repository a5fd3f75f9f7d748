/*
 * Turns a creative record into a JSONObject by writing the inherited fields a to g as strings
 * under fixed keys, together with countDownTime.
 */
package app.material;

import org.json.JSONObject;

public final class CreativeInfo
        extends com.bumptech.glide.f_2 {
    /**
     * Written under count_down_time, and 0 unless something sets it.
     */
    public int countDownTime;

    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", (String) this.a);
            json.put("md5", (String) this.b);
            json.put("url", (String) this.c);
            json.put("data", (String) this.d);
            json.put("diff_data", (String) this.e);
            json.put("version", (String) this.f);
            json.put("dynamic_creative", (String) this.g);
            json.put("count_down_time", this.countDownTime);
            return json;
        } catch (Throwable th) {
            // A field that isn't a String fails its cast, and that failure, like any other here,
            // returns null rather than a partly filled object.
            return null;
        }
    }
}

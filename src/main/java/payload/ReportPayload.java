package payload;

import org.json.JSONException;
import org.json.JSONObject;

import com.apm.insight.entity.Header;

/** One crash report body: its JSON and the header that describes the device. */
public final class ReportPayload {
    public final JSONObject json = new JSONObject();
    public Header header;

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void setHeader(Header header) {
        this.header = header;
    }
}

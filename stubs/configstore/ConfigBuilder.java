// Stand-in for Firebase Remote Config's config container builder.
package configstore;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigBuilder {

    /** Fetch time in ms. */
    public long a = 0L;
    /** The values. */
    public JSONObject b = new JSONObject();

    /** Builds a container holding a copy of the values. */
    public ConfigHolder a() throws JSONException {
        return new ConfigHolder(new JSONObject(b.toString()), a);
    }
}

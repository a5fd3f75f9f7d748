// Stand-in for Firebase Remote Config's config container: a JSON object of values and its fetch time.
package configstore;

import org.json.JSONObject;

public final class ConfigHolder {

    public final JSONObject configs;
    public final long fetchTime;

    ConfigHolder(JSONObject configs, long fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    /** A new builder. */
    public static ConfigBuilder c() {
        return new ConfigBuilder();
    }

    /** The value of key as a string, or null. */
    public String getString(String key) {
        return configs.has(key) ? configs.optString(key, null) : null;
    }
}

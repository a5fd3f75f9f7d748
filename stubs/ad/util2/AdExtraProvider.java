// Stand-in for the ads SDK's extra-data provider of an ad view: no extra data in this build.
package ad.util2;

import org.json.JSONObject;

public class AdExtraProvider {
    /** Adds the provider's fields to the ad's extra data; this stand-in has none. */
    public void addExtraData(JSONObject extra) {
    }

    public JSONObject getExtra(Object tag) {
        return null;
    }
}

package defaults;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.SettingsContext;
import settings.SettingsData;
import settings.SettingsTransform;

/** The settings transform for an unknown format version: default settings, cached for one hour. */
public final class SharedHelper implements SettingsTransform {
    @Override
    public SettingsData parse(SettingsContext context, JSONObject json) throws JSONException {
        SettingsData data = new SettingsData(json.optInt("settings_version", 0));
        data.expiresAtMillis = context.currentTimeMillis() + 3600_000L;
        return data;
    }
}

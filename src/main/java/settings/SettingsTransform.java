package settings;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.SettingsContext;

/** Turns a settings JSON of one format version into SettingsData. */
public interface SettingsTransform {
    SettingsData parse(SettingsContext context, JSONObject json) throws JSONException;
}

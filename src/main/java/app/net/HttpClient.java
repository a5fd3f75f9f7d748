package app.net;

import ad.loading.ConfigRequestInfo;

import org.json.JSONObject;

/** Hears the result of an ad unit's config request. */
public interface HttpClient {
    void onConfig(ConfigRequestInfo info, JSONObject json) throws Exception;

    void onFailure(ConfigRequestInfo info, Exception error);
}

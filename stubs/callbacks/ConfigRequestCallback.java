// Stand-in for the ad SDK's config callback: builds the ad unit from its fetched config and runs the request.
package callbacks;

import ad.dispatch.AdInstance;
import ad.loading.ConfigRequestInfo;
import app.config.ConfigLoader;
import data.model.ItemSource;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.pub.WeldeRoAd;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public final class ConfigRequestCallback implements app.net.HttpClient {
    public AdRequest request;
    public String adUnitId;
    public WeldeRoAd weldeRoAd;
    public List<String> skipConfigs;

    public void onConfig(ConfigRequestInfo info, JSONObject json) throws Exception {
        final String name = info.adUnitId;
        AdInstance instance = ConfigLoader.Companion.parseConfig(json, new ItemSource() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public List getItems() {
                return new ArrayList();
            }
        });
        instance.dispatchRequest(request, false);
    }

    public void onFailure(ConfigRequestInfo info, Exception error) {
        AdLoaderListener listener = request != null ? request.getAdLoaderListener() : null;
        if (listener != null) {
            listener.onError(ErrorCode.LOADED_ERROR);
        }
    }
}

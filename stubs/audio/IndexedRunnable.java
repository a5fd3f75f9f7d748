// Stand-in for the ad SDK's config fetch job: kind 5 fetches an ad unit config, kind 6 the partner keys.
package audio;

import ad.loading.ConfigRequestInfo;
import app.config.ConfigLoader;
import app.config.PartnerConfigLoader;
import app.result.Pair2;
import callbacks.ConfigRequestCallback;
import org.json.JSONObject;

public final class IndexedRunnable implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    public IndexedRunnable(Object argument, int kind, Object target) {
        this.argument = argument;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                Pair2 pair = (Pair2) argument;
                ConfigRequestInfo info = (ConfigRequestInfo) pair.second;
                ConfigRequestCallback callback = (ConfigRequestCallback) ((ConfigLoader) target).getClient();
                try {
                    String body = ConfigLoader.Companion.fetchBody((String) pair.first);
                    callback.onConfig(info, new JSONObject(body));
                } catch (Exception e) {
                    callback.onFailure(info, e);
                }
                return;
            }
            default: {
                PartnerConfigLoader loader = (PartnerConfigLoader) argument;
                try {
                    PartnerConfigLoader.Companion.parsePartners(
                            new JSONObject(PartnerConfigLoader.Companion.fetchBody((String) target)));
                } catch (Exception ignored) {
                }
            }
        }
    }
}

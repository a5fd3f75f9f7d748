// Stand-in for the ad SDK's config request key: the ad unit id and the configs it skips.
package ad.loading;

import java.util.List;

public final class ConfigRequestInfo {
    public final String adUnitId;
    public final List<String> skipConfigs;

    public ConfigRequestInfo(String adUnitId, List<String> skipConfigs) {
        this.adUnitId = adUnitId;
        this.skipConfigs = skipConfigs;
    }

    @Override
    public String toString() {
        return "ConfigRequestInfo(adUnitId=" + adUnitId + ", skipConfigs=" + skipConfigs + ")";
    }
}

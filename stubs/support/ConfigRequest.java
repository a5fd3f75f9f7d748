// Stand-in for the ad SDK's config request description, used in the debug log.
package support;

public final class ConfigRequest {
    public final String adUnitId;
    public final String location;
    public final String device;
    public final String skipConfigs;

    public ConfigRequest(String adUnitId, String location, String device, String skipConfigs) {
        this.adUnitId = adUnitId;
        this.location = location;
        this.device = device;
        this.skipConfigs = skipConfigs;
    }

    @Override
    public String toString() {
        return "ConfigRequest(adUnitId=" + adUnitId + ", location=" + location + ", device=" + device
                + ", skipConfigs=" + skipConfigs + ")";
    }
}

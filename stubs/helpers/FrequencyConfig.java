// Stand-in for the ad SDK's per-unit frequency window: at most limit shows per windowMillis.
package helpers;

public final class FrequencyConfig {
    public long limit;
    public long windowMillis;
    public long count;
    public long lastUpdated;

    public FrequencyConfig(long limit, long windowMillis) {
        this.limit = limit;
        this.windowMillis = windowMillis;
    }

    public FrequencyConfig(long limit, long windowMillis, long count, long lastUpdated) {
        this.limit = limit;
        this.windowMillis = windowMillis;
        this.count = count;
        this.lastUpdated = lastUpdated;
    }
}

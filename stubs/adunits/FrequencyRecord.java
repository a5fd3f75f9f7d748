// Stand-in for the ad SDK's per-partner frequency record: the settings it was made with and the shows counted.
package adunits;

public final class FrequencyRecord {
    public final long limit;
    public final long impressions;
    public final long timestamp;
    public final long shownCount;

    public FrequencyRecord(long limit, long impressions, long timestamp, long shownCount) {
        this.limit = limit;
        this.impressions = impressions;
        this.timestamp = timestamp;
        this.shownCount = shownCount;
    }

    @Override
    public String toString() {
        return "FrequencyRecord(limit=" + limit + ", impressions=" + impressions + ", timestamp=" + timestamp
                + ", shownCount=" + shownCount + ")";
    }
}

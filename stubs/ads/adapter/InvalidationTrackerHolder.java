// Stand-in for ads.adapter.InvalidationTrackerHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ads.adapter;

public class InvalidationTrackerHolder {
    public Object adUnits;

    public Object clickCount;

    public boolean enabled;

    public Object errorCount;

    public Object eventCounts;

    public Object expiryTime;

    public Object impressions;

    public Object loaded;

    public Object retryCount;

    public Object saveState;

    public Object sessionId;

    public Object tags;

    public Object timestamp;

    public Object viewCounts;
}

// Stand-in for the ad SDK's cached config entry: when it was stored and how long it stays valid.
package app.ads.shimmer;

public final class CachedConfig {
    public final long createdAt;
    public final long ttl;

    public CachedConfig(long createdAt, long ttl) {
        this.createdAt = createdAt;
        this.ttl = ttl;
    }
}

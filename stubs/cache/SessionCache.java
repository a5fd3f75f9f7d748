// Stand-in for cache.SessionCache: an internal of the merged SDK code; holds only the members its callers use.
package cache;

public class SessionCache {
    public SessionCache() {
    }
    public SessionCache(android.content.Context p0, app.async.SessionConfig p1) {
    }
    public void register(callback.SessionCallback p0) {}
}

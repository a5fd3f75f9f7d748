// Stand-in for app.ads.client.SessionTracker (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.ads.client;

public class SessionTracker {
    public SessionTracker(Object p0) {
    }

    public SessionTracker() {
    }
}

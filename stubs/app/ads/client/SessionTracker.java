// Stand-in for app.ads.client.SessionTracker (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.ads.client;

/** Thrown when the app set ID store fails. */
public class SessionTracker extends Exception {
    public SessionTracker(Object p0) {
        super(String.valueOf(p0));
    }

    public SessionTracker() {
    }
}

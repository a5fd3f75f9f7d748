// Stand-in for app.ads.PlayableTracker (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.ads;

public class PlayableTracker {
    public PlayableTracker(Object p0, int p1) {
    }

    public PlayableTracker() {
    }

    public <T> T put(Object p0, Object p1) { return null; }
}

// Stand-in for events.ShowTracker (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package events;

public class ShowTracker {
    /** When the ad was shown, ms. */
    public long showStartTime;
    public <T> T onShown(Object p0, boolean p1) { return null; }
}

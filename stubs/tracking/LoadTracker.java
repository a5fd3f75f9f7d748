// Stand-in for tracking.LoadTracker (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package tracking;

public class LoadTracker {
    public boolean paused;

    public Object pendingRequests;

    public Object requests;
}

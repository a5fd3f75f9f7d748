// Stand-in for app.loading.LoadingTracker (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.loading;

public class LoadingTracker {
    public Owner owner;

    /** The page that owns the tracker, and its JS bridge. */
    public static class Owner {
        public Bridge bridge;
    }

    public static class Bridge {
        public playable.bridge.LoadListener dispatcher;
    }
}

// Stand-in for app.core2.AdViewState: an internal of the merged SDK code; holds only the members its callers use.
package app.core2;

public final class AdViewState {
    private static final AdViewState INSTANCE = new AdViewState();

    /** True when ad views are turned off; no new handler threads are started then. */
    public volatile boolean disabled;

    public static AdViewState instance() {
        return INSTANCE;
    }
}

package core;

/** Holds the video list screen while it is shown, so edit jobs can refresh it when they finish. */
public final class AppRoot {

    private static final AppRoot instance = new AppRoot();

    /** The VideoListFragment on screen, or null. */
    public Object target;

    public static AppRoot getInstance() {
        return instance;
    }
}

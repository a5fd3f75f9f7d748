package app.bridge;

/**
 * The registry instance (getInstance) holds the photo list screen while it is shown, so saved
 * screenshots and images can refresh it. Other instances carry a target and a kind for the ad code.
 */
public final class AppHub {

    private static final AppHub instance = new AppHub(null, 0);

    /** Registry: the PhotoFragment on screen, or null. */
    public Object listener;
    public final Object target;
    public final int kind;

    public AppHub(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public AppHub(Object target) {
        this(target, 0);
    }

    public static AppHub getInstance() {
        return instance;
    }
}

package event;

/**
 * The language list's selection listener: it carries the screen that owns the list, and the
 * selection action stores the chosen language on that screen.
 */
public final class ActivityCallback {
    public final Object target;

    public ActivityCallback(Object target) {
        this.target = target;
    }
}

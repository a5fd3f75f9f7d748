package settings;

/** Told that what it watches has changed; it checks again and raises any pending error. */
public interface ChangeListener {
    void invalidate();
}

package tracking;

/** Marks a callback that a request tracker may hold. */
public interface TrackerCallback {
}

package request;

/** A request that a tracker holds until it completes or is removed; clear() drops what it holds. */
public final class TrackedRequest {
    public Object target;

    public void clear() {
        target = null;
    }
}

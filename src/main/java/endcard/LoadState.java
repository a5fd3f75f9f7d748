package endcard;

/** The state of an end card load; payload is its EndCardSession. */
public final class LoadState {
    public Object payload;
}

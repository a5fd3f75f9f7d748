package loaders;

/** The factory that loaders ask for other loaders. */
public final class MultiFactory {
}

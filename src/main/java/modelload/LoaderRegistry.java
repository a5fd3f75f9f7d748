package modelload;

/** The registry a loader factory may ask for other loaders. */
public final class LoaderRegistry {
}

package modelload;

/** Builds a loader. */
public interface LoaderFactory {
    Loader create(LoaderRegistry registry);
}

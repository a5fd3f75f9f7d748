package modelload;

/** Turns a model (such as a uri) into a fetcher of its data. */
public interface Loader {
    boolean handles(Object model);
}

// Stand-in for app.loader.LoaderCallback: an internal of the merged SDK code; holds only the members its callers use.
package app.loader;

public interface LoaderCallback {
    default void i(Object p0) {
    }
    default void onReady(Object p0) {
    }
}

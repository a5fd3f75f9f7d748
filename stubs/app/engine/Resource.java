// Stand-in for an image loader's resource: a value and its release.
package app.engine;

public interface Resource {
    Object get();

    void recycle();
}

// Stand-in for app.release.Releasable: an internal of the merged SDK code; holds only the members its callers use.
package app.release;

public interface Releasable {
    default void release() {
    }
}

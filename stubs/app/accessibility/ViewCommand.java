// Stand-in for app.accessibility.ViewCommand: an internal of the merged SDK code; holds only the members its callers use.
package app.accessibility;

public interface ViewCommand {
    default void r(Throwable p0) {
    }
}

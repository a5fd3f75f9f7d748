// Stand-in for app.engine.EngineCallback: an internal of the merged SDK code; holds only the members its callers use.
package app.engine;

public interface EngineCallback {
    default int getVersion() {
        return 0;
    }
    default boolean onSwipeDismiss(android.view.View p0) {
        return false;
    }
}

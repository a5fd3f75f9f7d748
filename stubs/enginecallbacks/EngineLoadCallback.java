// Stand-in for enginecallbacks.EngineLoadCallback (the merged ad SDK code): told when a new script engine fails to load.
package enginecallbacks;

public interface EngineLoadCallback {
    void onEngineLoadFailure();
}

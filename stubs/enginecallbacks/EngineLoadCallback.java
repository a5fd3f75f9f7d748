// Stand-in for enginecallbacks.EngineLoadCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package enginecallbacks;

public interface EngineLoadCallback {
}

// Stand-in for app.hooks.Hook: an internal of the merged SDK code; holds only the members its callers use.
package app.hooks;

public interface Hook {
    Object c(xc.c_2 p0, ec.c_2 p1);
    app.sync.SyncBundle createSyncBundle();
    default P7.c_2 f(P7.i p0) {
        return null;
    }
    java.lang.Object f(java.lang.Object p0);
    void releaseResources();
    void writeAdExtraData(org.json.JSONObject p0);
}

// Stand-in for app.hooks.Hook: an internal of the merged SDK code; holds only the members its callers use.
package app.hooks;

public interface Hook {
    default Object c(xc.c_2 p0, ec.c_2 p1) {
        return null;
    }
    default app.sync.SyncBundle createSyncBundle() {
        return null;
    }
    default P7.c_2 f(P7.i p0) throws java.io.IOException {
        return null;
    }
    default void releaseResources() {
    }
    default void writeAdExtraData(org.json.JSONObject p0) throws org.json.JSONException {
    }
}

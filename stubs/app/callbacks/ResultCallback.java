// Stand-in for app.callbacks.ResultCallback: an internal of the merged SDK code; holds only the members its callers use.
package app.callbacks;

public interface ResultCallback {
    default java.util.List getList(long p0) {
        return null;
    }
    default void onFailure(int p0, String p1, Throwable p2) {
    }
}

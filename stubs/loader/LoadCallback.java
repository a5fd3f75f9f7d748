// Stand-in for loader.LoadCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package loader;

public interface LoadCallback {
    void onError(int p0, String p1);

    void onSuccess(Object p0);
}

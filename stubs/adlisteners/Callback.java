// Stand-in for adlisteners.Callback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package adlisteners;

public interface Callback {
    void onFailure(int p0, String p1);

    void onSuccess(Object p0);
}

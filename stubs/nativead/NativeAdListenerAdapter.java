// Stand-in for nativead.NativeAdListenerAdapter (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package nativead;

public class NativeAdListenerAdapter {
    public NativeAdListenerAdapter(Object p0, int p1) {
    }

    public NativeAdListenerAdapter() {
    }
}

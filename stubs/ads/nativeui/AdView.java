// Stand-in for ads.nativeui.AdView (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ads.nativeui;

public class AdView {
    public AdView(Object p0, Object p1, Object p2, int p3) {
    }

    public AdView() {
    }
}

// Stand-in for ads.nativeui.NativeAdRenderer (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ads.nativeui;

public class NativeAdRenderer {
    public android.content.Context context;
}

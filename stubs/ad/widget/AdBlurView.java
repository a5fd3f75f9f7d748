// Stand-in for ad.widget.AdBlurView (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ad.widget;

public class AdBlurView {
    public android.content.Context context;
}

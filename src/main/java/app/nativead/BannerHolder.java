package app.nativead;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A loaded native banner: its content and, once inflated, the view that show() attaches.
 */
public final class BannerHolder {
    public final NativeBannerAd owner;
    public final Context context;
    public final AdContent content;
    public ViewGroup container;

    public BannerHolder(NativeBannerAd owner, Context context, AdContent content) {
        this.owner = owner;
        this.context = context;
        this.content = content;
    }
}

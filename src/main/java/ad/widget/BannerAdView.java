package ad.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A banner ad view; container shows the ad's background image. */
public class BannerAdView extends FrameLayout {
    public View container;

    public BannerAdView(Context context) {
        super(context);
        container = this;
    }
}

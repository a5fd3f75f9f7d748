package adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Frame that shows an ad video. It holds an inner container, filling it, in which the ad SDK draws
 * its own views, and the callbacks registered to hear the player's progress.
 */
public class AdContainerView extends FrameLayout {
    public final ArrayList callbacks = new ArrayList();
    private final FrameLayout containerAd;

    public AdContainerView(Context context) {
        this(context, null);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        containerAd = new FrameLayout(context);
        containerAd.setLayoutParams(new LayoutParams(-1, -1));
        addView(containerAd);
    }

    public ViewGroup getContainerAd() {
        return containerAd;
    }
}

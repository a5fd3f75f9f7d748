package ad.widget;

import android.content.Context;

/**
 * A widget that passes its context, host and layout node straight to BaseWidget.
 */
public final class SimpleOverlayView extends BaseWidget {
    public SimpleOverlayView(Context context, Object dislikeHost, layout.LayoutNode node) {
        super(context, dislikeHost, node);
    }
}

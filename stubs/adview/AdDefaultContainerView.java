// Stand-in for the ad SDK's default app-open layout container.
package adview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdDefaultContainerView extends AdContainerView {
    public final int style;

    public AdDefaultContainerView(Context context) {
        this(context, 0);
    }

    public AdDefaultContainerView(Context context, int style) {
        super(context);
        this.style = style;
        // The top row with the dislike and skip labels, which the app-open layout adds last.
        LinearLayout overlay = new LinearLayout(context);
        overlay.setOrientation(LinearLayout.HORIZONTAL);
        topDisLike = new TextView(context);
        topDisLike.setText("Dislike");
        topSkip = new TextView(context);
        topSkip.setText("Skip");
        overlay.addView(topDisLike);
        overlay.addView(topSkip);
        topOverlay = overlay;
    }
}

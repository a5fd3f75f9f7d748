// Stand-in for the ad SDK's default app-open layout container.
package adview;

import android.content.Context;

public class AdDefaultContainerView extends AdContainerView {
    public final int style;

    public AdDefaultContainerView(Context context) {
        this(context, 0);
    }

    public AdDefaultContainerView(Context context, int style) {
        super(context);
        this.style = style;
    }
}

// Stand-in for the ad SDK's split app-open layout container.
package adview;

import android.content.Context;

public class AdSplitContainerView extends AdContainerView {
    public AdSplitContainerView(Context context) {
        super(context);
    }
}

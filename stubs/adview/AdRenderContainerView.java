// Stand-in for the ad SDK's rendered (web) app-open container: keeps the render listener.
package adview;

import android.content.Context;
import app.ads.dislike.AdComponent;

public class AdRenderContainerView extends AdContainerView {
    public AdComponent renderListener;

    public AdRenderContainerView(Context context) {
        super(context);
    }

    public void setRenderListener(AdComponent listener) {
        this.renderListener = listener;
    }
}

// Stand-in for the ad SDK's full-screen ad view: the content FullDirectAdActivity shows.
package fullscreen;

import android.content.Context;
import android.widget.FrameLayout;

public class FullScreenAdView extends FrameLayout {
    public FullScreenAdView(Context context) {
        super(context);
    }
}

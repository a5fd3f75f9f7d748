// Stand-in for the ad SDK's VAST icon: its view and the ad info (tag).
package vast;

import android.widget.ImageView;

public class VastIcon {
    public static class Info {
        public String tag;
    }

    public ImageView iconView;
    public final Info info = new Info();
}

/*
 * Switches the landing activity's view activity.k between its normal layout and one that fills its
 * parent. On entering fullscreen, the original left margin, top margin, width and height are saved
 * into activity.q, p, r and s. On leaving, they are copied back, so a restore depends on an
 * earlier enter having saved them. The view activity.c is hidden while fullscreen and shown again
 * afterwards.
 */
package app.landing;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageLink2Activity;

import util.SdkUtils;

public final class FullscreenToggler {
    public final TTVideoLandingPageLink2Activity activity;

    public FullscreenToggler(TTVideoLandingPageLink2Activity activity) {
        this.activity = activity;
    }

    public final void setFullscreen(boolean fullscreen) {
        TTVideoLandingPageLink2Activity activity = this.activity;
        // The flag is recorded even when the activity is finishing, but the layout is left
        // untouched in that case.
        activity.C = fullscreen;
        if (!activity.isFinishing()) {
            if (fullscreen) {
                // 8 is View.GONE. Hiding activity.c happens before the size change.
                SdkUtils.setVisibilityIfValid(8, (View) activity.c);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) activity.k.getLayoutParams();
                activity.q = layoutParams.leftMargin;
                activity.p = layoutParams.topMargin;
                activity.r = layoutParams.width;
                activity.s = layoutParams.height;
                // -1 is MATCH_PARENT for both dimensions, and the margins are zeroed so the view
                // starts at the parent's corner.
                layoutParams.width = -1;
                layoutParams.height = -1;
                layoutParams.topMargin = 0;
                layoutParams.leftMargin = 0;
                activity.k.setLayoutParams(layoutParams);
                return;
            }

            // 0 is View.VISIBLE. The saved values are written back exactly as captured on entry.
            SdkUtils.setVisibilityIfValid(0, (View) activity.c);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) activity.k.getLayoutParams();
            layoutParams.width = activity.r;
            layoutParams.height = activity.s;
            layoutParams.leftMargin = activity.q;
            layoutParams.topMargin = activity.p;
            activity.k.setLayoutParams(layoutParams);
        }
    }
}

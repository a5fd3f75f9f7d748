/*
 * Touch listener for the video landing page. Action 0 passes each masked action to activity.K when
 * it is set; any other action reports a click_video split-screen event on ACTION_DOWN.
 */
package app.landing;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageLink2Activity;

import ad.util2.AdHelper;

public final class LandingPageTouchListener implements View.OnTouchListener {

    public final TTVideoLandingPageLink2Activity activity;
    public final int action;

    public LandingPageTouchListener(TTVideoLandingPageLink2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (action) {
            case 0:

                if (activity.K != null) {
                    activity.K.onTouchAction(event.getActionMasked());
                }
                // Returning false never consumes the event, so the view's own touch handling still
                // runs.
                return false;

            default: {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    AdHelper.sendEventWithExtra(activity.o, "landingpage_split_screen", "click_video", null);
                }
                return false;
            }
        }
    }

}

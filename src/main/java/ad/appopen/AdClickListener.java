/*
 * Click handler for the app-open ad; each instance performs the one action chosen by the integer
 * given at construction, reading everything else from the shared manager. Value 0 opens the
 * website page for the manager's ad, value 1 reports a skip to the host listener, and any other
 * value calls n() on the host listener's activity.
 */
package ad.appopen;

import android.app.Activity;
import android.view.View;

import adhost.AdListener;
import app.material.MaterialMeta;

import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;

import app.util.AdLog;

public final class AdClickListener implements View.OnClickListener {
    /** 选择点击时执行的动作 */
    public final int action;
    public final AppOpenAdNativeManager manager;

    public AdClickListener(AppOpenAdNativeManager appOpenAdNativeManager, int i) {
        this.action = i;
        this.manager = appOpenAdNativeManager;
    }

    @Override
    public final void onClick(View view) {
        AppOpenAdNativeManager manager = this.manager;
        switch (this.action) {
            case 0:
                // Any Throwable from opening the page is logged under the manager's tag and
                // swallowed, so a failed open leaves the click with no further effect.
                try {
                    Activity mActivity = manager.activity;
                    MaterialMeta materialMeta = manager.adModel;
                    TTWebsiteActivity.i(mActivity, materialMeta, "open_ad");
                    return;
                } catch (Throwable th) {
                    AdLog.d("AppOpenAdNativeManager", th.getMessage());
                    return;
                }
            case 1:
                AdListener listener = manager.host;
                // With no host listener the skip click is silently dropped.
                if (listener != null) {
                    listener.onSkip();
                    return;
                }
                return;
            default:
                AdListener hostListener = manager.host;
                // Acts only when a host listener exists and the manager has countdownEnabled set;
                // otherwise the click is ignored.
                if (hostListener != null && manager.countdownEnabled) {
                    ((TTAppOpenAdActivity) hostListener.activity).n();
                    return;
                }
                return;
        }
    }
}

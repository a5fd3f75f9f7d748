/*
 * Web view client for the video landing page that times page loads and updates the activity's
 * views. onPageStarted records the start time in activity.s0. onPageFinished hides activity.X
 * unless activity.Z is set, shows activity.w0, sets activity.t0, notifies activity.W and posts a
 * ReportEvent.
 */
package app.landing;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageLink2Activity;

import app.web.AdWebViewClient;
import app.util3.WebCallback;
import ad.util2.AdHelper;
import ad.util2.ReportEvent;
import ad.util2.TouchTracker;

public final class LandingPageWebClient extends AdWebViewClient {


    public final TTVideoLandingPageLink2Activity activity;

    public LandingPageWebClient(TTVideoLandingPageLink2Activity activity, TTVideoLandingPageLink2Activity context, WebCallback callback, TouchTracker delegate) {
        super(context, callback, delegate, true);
        this.activity = activity;
    }


    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);

        activity.s0 = System.currentTimeMillis();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {

        super.onPageFinished(webView, url);

        try {

            if (activity.X != null && !activity.Z) {
                activity.X.setVisibility(View.GONE);
            }

            if (activity.w0 != null) {
                activity.w0.setVisibility(View.VISIBLE);
            }


            activity.t0 = true;

            if (activity.W != null) {
                activity.W.onPageLoaded();
            }

            // The elapsed time is now minus s0, e.g. a start at 1000 ms and a finish at 1800 ms
            // reports 800; any Throwable in these steps is swallowed.
            AdHelper.postTask(new ReportEvent(activity.o, true, System.currentTimeMillis() - activity.s0, activity.D));
        } catch (Throwable ignored) {
        }
    }
}

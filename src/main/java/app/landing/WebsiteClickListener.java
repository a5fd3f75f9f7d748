/*
 * Click handler for the website activity. Action 0 goes back in activity.e's history, or finishes
 * when there is none; action 1 finishes; any other action opens the current URL in an external
 * viewer.
 */
package app.landing;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;

import app.core.MainHandlerHolder;

public final class WebsiteClickListener implements View.OnClickListener {


    public final int action;
    public final TTWebsiteActivity activity;

    public WebsiteClickListener(TTWebsiteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                if (activity.e.canGoBack()) {
                    activity.e.goBack();
                    return;
                } else {
                    activity.finish();
                    return;
                }

            case 1: {
                activity.finish();
                return;
            }
            default:
                // open in browser

                Intent intent = new Intent("android.intent.action.VIEW");

                String url = activity.e.getUrl();

                // A null or empty URL makes the click do nothing, and no intent is started.
                if (!TextUtils.isEmpty(url)) {
                    intent.setData(Uri.parse(url));
                    MainHandlerHolder.startActivity(activity, intent);
                }
        }
    }
}

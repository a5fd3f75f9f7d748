/*
 * Handles clicks on the video landing page activity, with the behaviour picked by the action code
 * given at construction. Action 0 steps the web view back when it can; otherwise it calls
 * onBackPressed, or reports detail_back and finishes. Action 1 reports detail_skip and finishes.
 * Action 2 builds or shows the dislike UI, and action 3 opens the website activity. Any other
 * value posts a split-screen callback task. Video events take duration, state, played time and
 * percent from activity.m's native video controller, and send 0 for time and percent when there is
 * no controller.
 */
package app.landing;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageLink2Activity;
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;

import org.json.JSONObject;

import ads.view.VideoAdView;
import app.ad.task.AdCallbackTask;
import app.bridge.AppHub;
import app.report.AdCache;
import app.util4.AppHelper;
import ad.util2.AdHelper;
import app.webview.WebContentHolder;
import app.widget.DislikeTipView;
import app.widget.DislikeView;

public final class LandingPageClickListener implements View.OnClickListener {

    public final TTVideoLandingPageLink2Activity activity;
    public final int action;

    public LandingPageClickListener(TTVideoLandingPageLink2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {

            case 0: {
                // back button

                WebContentHolder contentHolder = activity.c;
                // With a null activity.c the click does nothing, not even finishing.
                if (contentHolder != null) {
                    boolean canGoBack = false;
                    WebView webView = contentHolder.webView;
                    if (webView != null) {
                        // canGoBack stays false if the web view is null or the call throws, so the
                        // click falls through to the exit paths.
                        try {

                            canGoBack = contentHolder.webView.canGoBack();
                        } catch (Throwable ignored) {
                        }
                    }
                    contentHolder = activity.c;
                    if (canGoBack) {
                        try {
                            contentHolder.webView.goBack();
                        } catch (Throwable ignored) {
                        }

                    } else if (activity.i()) {

                        // When activity.i() returns true, the back press goes to the activity
                        // instead of being reported and finished here.
                        activity.onBackPressed();
                    } else {

                        // Without a controller the extra JSON stays null, and played time and
                        // percent are sent as 0.
                        JSONObject extraObject = null;
                        if (activity.m != null && activity.m.getNativeVideoController() != null) {
                            extraObject = AdCache.buildVideoParams(activity.o, activity.m.getNativeVideoController().getDuration(), activity.m.getNativeVideoController().getPlayState());
                        }
                        AdHelper.sendVideoEvent(activity.o, "embeded_ad", "detail_back",
                                activity.m != null && activity.m.getNativeVideoController() != null ? activity.m.getNativeVideoController().getPlayedTime() : 0,
                                activity.m != null && activity.m.getNativeVideoController() != null ? activity.m.getNativeVideoController().getPlayPercent() : 0, extraObject, null);
                        activity.finish();
                    }
                    break;
                }
                break;
            }
            case 1: {
                // The activity finishes even when activity.m is null; only the skip report needs
                // it.
                VideoAdView item = activity.m;
                if (item != null) {
                    JSONObject extraObject = null;
                    if (item.getNativeVideoController() != null) {
                        extraObject = AdCache.buildVideoParams(activity.o, activity.m.getNativeVideoController().getDuration(), activity.m.getNativeVideoController().getPlayState());
                    }

                    AdHelper.sendVideoEvent(activity.o, "embeded_ad", "detail_skip",
                            activity.m != null && activity.m.getNativeVideoController() != null ? activity.m.getNativeVideoController().getPlayedTime() : 0,
                            activity.m != null && activity.m.getNativeVideoController() != null ? activity.m.getNativeVideoController().getPlayPercent() : 0, extraObject, null);
                }
                activity.finish();
                return;
            }
            case 2: {
                // dislike
                if (!activity.isFinishing()) {
                    // Once activity.A0 is set, a click shows a tip from DislikeTipView instead of
                    // the dislike view.
                    if (activity.A0.get()) {
                        if (activity.y0 != null) {
                            activity.y0.showTip(DislikeTipView.getDislikeTip());
                        }
                    } else {
                        // The dislike and tip views are made on first use and added to the content
                        // frame; the inner null check repeats the outer one inside the try.
                        if (activity.x0 == null) {
                            try {
                                if (activity.x0 == null) {

                                    activity.x0 = new DislikeView(activity.f, activity.o);
                                    DislikeView dislikeView = activity.x0;

                                    dislikeView.setCallback(new AppHub(activity, 2));
                                }

                                FrameLayout contentView = activity.findViewById(android.R.id.content);
                                // The view is added only on the click that found it null, so later
                                // clicks reuse it without adding it again.
                                contentView.addView(activity.x0);
                                if (activity.y0 == null) {
                                    activity.y0 = new DislikeTipView(activity.f);
                                    contentView.addView(activity.y0);
                                }
                            } catch (Throwable e) {
                                // Any setup failure is logged; if activity.x0 was assigned before
                                // the failure, it is still shown below.
                                AppHelper.logError("initDislike error", "TTVideoLandingPageLink2Activity", e);
                            }
                        }

                        if (activity.x0 != null) {
                            activity.x0.showDislike();
                        }
                    }
                }
                return;
            }

            case 3: {
                TTWebsiteActivity.i(activity.f, activity.o, activity.D);
                return;
            }

            // Every action value outside 0 to 3 ends up here.
            default: {
                // split view
                AdHelper.postTask(new AdCallbackTask("landingpage_split_screen", activity.o));
                return;
            }
        }
    }

}

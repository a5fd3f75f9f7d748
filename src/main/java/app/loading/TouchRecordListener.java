/*
 * Records touches on the ad's WebView into its ResizeTracker and reports a single click event when
 * a tap ends. Each event updates the down position, time and movement on the tracker and stores a
 * TouchPoint keyed by action kind; on video ads, vertical moves are also passed on as swipes. On a
 * qualifying ACTION_UP it builds a JSON of touch, button and ad geometry, hands it to the
 * tracker's web client and sends the click event once. Every path returns false, so the touch is
 * never consumed and the view still gets normal handling.
 */
package app.loading;

import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import ad.util2.ActionListener;
import ad.util2.AdHelper;
import app.click.TouchPoint;
import app.gesture.ScrollHolder;
import app.material.ClickEvent;
import app.material.MaterialMeta;
import app.material.ReportTask;
import app.player.PlayerBinding;
import app.report.ViewIds;
import app.scroll.ScrollListener;
import app.settings.SettingsProvider;
import app.util3.CommonUtils;
import app.util3.SdkConfig;
import app.util3.SdkContext;

import org.json.JSONObject;

public final class TouchRecordListener implements View.OnTouchListener {

    public final ResizeTracker tracker;
    /**
     * System touch slop in pixels: a move at least this far from the down point on either axis
     * stops the touch from counting as a click.
     */
    public final int touchSlop;

    public TouchRecordListener(ResizeTracker tracker) {
        this.tracker = tracker;
        this.touchSlop = CommonUtils.getTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ResizeTracker tracker = this.tracker;
        ActionListener touchListener = tracker.touchListener;
        // The touch listener hears every action before recording starts, even if recording then
        // fails.
        if (touchListener != null) {
            touchListener.onAction(motionEvent.getActionMasked());
        }
        int i;
        try {
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked == 0) {
                tracker.isClickDown = true;
                // A new SparseArray is made for each gesture; points are keyed by action kind, so
                // only the latest point of each kind survives, such as the last of many MOVE
                // events.
                tracker.touchPoints = new SparseArray<>();
                tracker.downX = motionEvent.getRawX();
                tracker.downY = motionEvent.getRawY();
                tracker.downTime = System.currentTimeMillis();
                try {
                    long landingPageClickBegin = tracker.webView.getLandingPageClickBegin();
                    // An earlier, positive click-begin time from the WebView replaces the down
                    // time once and is then reset to -1, so later gestures ignore it.
                    if (landingPageClickBegin > 0 && landingPageClickBegin < tracker.downTime) {
                        tracker.downTime = landingPageClickBegin;
                        tracker.webView.setLandingPageClickBegin(-1L);
                    }
                } catch (Exception unused) {
                }
                tracker.moveX = -1.0f;
                tracker.moveY = -1.0f;
                // Point types are 0 for down, 3 for up, 4 for cancel and -1 for anything else;
                // moves get 1 or 2 as below.
                i = 0;
            } else if (actionMasked == 1) {
                i = 3;
            } else if (actionMasked == 2) {
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                float slop = this.touchSlop;
                if (Math.abs(rawX - tracker.downX) >= slop || Math.abs(rawY - tracker.downY) >= slop) {
                    tracker.isClickDown = false;
                }
                // moveX and moveY add up each move's distance from the down point, not from the
                // previous move.
                tracker.moveX += Math.abs(rawX - tracker.downX);
                tracker.moveY += Math.abs(rawY - tracker.downY);
                // Type 1 needs more than 200 ms since down and more than 8 px added up on an axis;
                // for example, 250 ms with moveY at 12 gives 1, while anything quicker gives 2.
                i = (System.currentTimeMillis() - tracker.downTime > 200 && (tracker.moveX > 8.0f || tracker.moveY > 8.0f)) ? 1 : 2;
                if (tracker.isVideoAd) {
                    // Swipes are measured from the down point and fire on every move past 8 px, so
                    // one drag can notify the listener and the player many times.
                    if (rawY - tracker.downY > 8.0f) {
                        ScrollHolder scrollHolder = tracker.scrollHolder;
                        ScrollListener listener = (ScrollListener) scrollHolder.listener;
                        if (listener != null) {
                            listener.onSwipeDown();
                        }
                        PlayerBinding player = (PlayerBinding) scrollHolder.player;
                        if (player != null) {
                            player.onSwipeDown();
                        }
                    }
                    if (rawY - tracker.downY < -8.0f) {
                        ScrollHolder scrollHolder = tracker.scrollHolder;
                        ScrollListener listener = (ScrollListener) scrollHolder.listener;
                        if (listener != null) {
                            listener.onSwipeUp();
                        }
                        PlayerBinding player = (PlayerBinding) scrollHolder.player;
                        if (player != null) {
                            player.onSwipeUp();
                        }
                    }
                }
            } else {
                i = actionMasked == 3 ? 4 : -1;
            }
        } catch (Throwable th) {
            Log.e("TTAD.RFWVM", "TouchRecordTool onTouch error", th);
            // A recording failure returns before any point is stored.
            return false;
        }
        try {
            tracker.touchPoints.put(motionEvent.getActionMasked(), new TouchPoint(i, motionEvent.getSize(), motionEvent.getPressure(), System.currentTimeMillis()));
            // Reporting needs ACTION_UP on a visible view whose alpha truncates to 1, so only
            // fully opaque views report.
            if (motionEvent.getAction() == 1 && view.getVisibility() == 0 && Float.valueOf(view.getAlpha()).intValue() == 1) {
                MaterialMeta material = tracker.material;
                // A repeat tap is dropped unless ReportTask blocks the material; even then no
                // event is sent again below, and only extraInfo is refreshed.
                if (tracker.clicked && !ReportTask.isBlocked(material)) {
                    return false;
                }
                // A tap that moved beyond the touch slop is not a click.
                if (!tracker.isClickDown) {
                    return false;
                }
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("down_x", tracker.downX);
                jSONObject.put("down_y", tracker.downY);
                jSONObject.put("down_time", tracker.downTime);
                jSONObject.put("up_x", motionEvent.getRawX());
                jSONObject.put("up_y", motionEvent.getRawY());
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    long landingPageClickEnd = tracker.webView.getLandingPageClickEnd();
                    // The WebView's click-end time replaces the current time when it is earlier
                    // and positive, and it is then cleared.
                    if (landingPageClickEnd > 0 && landingPageClickEnd < currentTimeMillis) {
                        currentTimeMillis = landingPageClickEnd;
                        try {
                            tracker.webView.setLandingPageClickEnd(-1L);
                        } catch (Exception unused2) {
                        }
                    }
                } catch (Exception unused3) {
                }
                jSONObject.put("up_time", currentTimeMillis);
                int[] iArr = new int[2];
                // The button is looked up on the host, and its screen position and size are added
                // only when it is found.
                if (tracker.isVideoAd) {
                    tracker.button = tracker.presenter.host.findViewById(ViewIds.ad_large_landing_button_id);
                } else {
                    tracker.button = tracker.presenter.host.findViewById(520093713);
                }
                if (tracker.button != null) {
                    tracker.button.getLocationOnScreen(iArr);
                    jSONObject.put("button_x", iArr[0]);
                    jSONObject.put("button_y", iArr[1]);
                    jSONObject.put("button_width", tracker.button.getWidth());
                    jSONObject.put("button_height", tracker.button.getHeight());
                }
                if (tracker.adView != null) {
                    int[] iArr2 = new int[2];
                    tracker.adView.getLocationOnScreen(iArr2);
                    jSONObject.put("ad_x", iArr2[0]);
                    jSONObject.put("ad_y", iArr2[1]);
                    jSONObject.put("width", tracker.adView.getWidth());
                    jSONObject.put("height", tracker.adView.getHeight());
                }
                jSONObject.put("toolType", motionEvent.getToolType(0));
                jSONObject.put("deviceId", motionEvent.getDeviceId());
                jSONObject.put("source", motionEvent.getSource());
                SparseArray touchPoints = tracker.touchPoints;
                SettingsProvider settingsProvider = SdkContext.settingsProvider;
                // ft sums up the recorded points, using mode 1 when the SDK config is enabled and
                // 2 otherwise.
                jSONObject.put("ft", ClickEvent.buildEventInfo(touchPoints, SdkConfig.instance.isEnabled ? 1 : 2));
                // isClickDown is always true by this point, so user_behavior_type is always 1.
                jSONObject.put("user_behavior_type", tracker.isClickDown ? 1 : 2);
                jSONObject.put("click_scence", 2);
                if (tracker.webClient != null) {
                    // The web client gets this JSON even when no event is sent.
                    tracker.webClient.extraInfo = jSONObject;
                }
                // Sent once per tracker: clicked is set after sending, and materials already
                // reported are skipped; the tag is rewarded_video for rewarded ads and
                // fullscreen_interstitial_ad otherwise.
                if (!tracker.clicked && !ReportTask.isReported(material)) {
                    if (tracker.isRewarded) {
                        AdHelper.sendAdEventWithObject(material, "rewarded_video", "click", jSONObject);
                    } else {
                        AdHelper.sendAdEventWithObject(material, "fullscreen_interstitial_ad", "click", jSONObject);
                    }
                    tracker.clicked = true;
                    return false;
                }
                return false;
            }
            return false;
        } catch (Throwable th2) {
            Log.e("TTAD.RFWVM", "TouchRecordTool onTouch error", th2);
            return false;
        }
    }
}

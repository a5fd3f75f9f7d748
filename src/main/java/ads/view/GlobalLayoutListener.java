package ads.view;

import R.X_2;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.loading.ResizeTracker;
import app.util3.BannerAdView;
import playable.bridge.AdContext;
import playable.bridge.AdRequestSettings;

import m.C_2;
import m.d_2;
import m.e_2;

import n.B0_2;
import n.E_2;
import n.F_2;
import n.K_2;
import n.N_2;

import org.json.JSONObject;

/**
 * Shared layout listener. The mode picks the target type, and each case decides whether to keep
 * listening.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object target;

    public GlobalLayoutListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 0:
                AdView adView = (AdView) target;
                View view = adView.contentView;
                if (view != null && view.getViewTreeObserver() != null && adView.content != null) {
                    adView.contentView.getWidth();
                    adView.contentView.getHeight();
                    // Mode 0 keeps firing on every layout pass until contentView and content are
                    // both set. It then unregisters itself and clears adView.layoutListener.
                    adView.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    adView.layoutListener = null;
                }
                break;
            case 1:
                ResizeTracker resizeTracker = (ResizeTracker) target;
                View view2 = resizeTracker.contentView;
                if (view2 != null && view2.getViewTreeObserver() != null) {
                    // The listener is removed before anything is sent, so the resize event goes
                    // out at most once per registration, even if sending fails.
                    resizeTracker.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int measuredWidth = resizeTracker.contentView.getMeasuredWidth();
                    int measuredHeight = resizeTracker.contentView.getMeasuredHeight();
                    // A visibility of 0 is View.VISIBLE. The event is sent only while the view is
                    // visible, a bridge exists and the activity is not finishing.
                    if (resizeTracker.contentView.getVisibility() == 0 && resizeTracker.bridge != null && !resizeTracker.host.activity.isFinishing()) {
                        try {
                            // A 320x50 view sends {"width":320,"height":50}. Exceptions are logged
                            // and never rethrown from the layout callback.
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("width", measuredWidth);
                            jSONObject.put("height", measuredHeight);
                            resizeTracker.bridge.sendEvent("resize", jSONObject);
                            break;
                        } catch (Exception e) {
                            Log.e("TTAD.RFWVM", "", e);
                            break;
                        }
                    }
                }
                break;
            case 2:
                BannerAdView bannerAdView = (BannerAdView) target;
                if (!bannerAdView.shown) {
                    bannerAdView.stopChecking();
                    // The checking flag is set before the message is sent, so later layout passes
                    // cannot queue a second message 1 while a check is in progress.
                    if (bannerAdView.needCheckingShow && !bannerAdView.checking) {
                        bannerAdView.checking = true;
                        bannerAdView.handler.sendEmptyMessage(1);
                        break;
                    }
                }
                break;
            case 3:
                e_2 dropdownPopup = (e_2) target;
                if (dropdownPopup.a()) {
                    ArrayList arrayList = dropdownPopup.i;
                    if (arrayList.size() > 0 && !((d_2) arrayList.get(0)).a.z) {
                        // If view p is hidden or gone, the whole popup is dismissed instead of
                        // re-shown.
                        View view3 = dropdownPopup.p;
                        if (view3 != null && view3.isShown()) {
                            for (d_2 item : (ArrayList<d_2>) arrayList) {
                                item.a.show();
                            }
                            break;
                        } else {
                            dropdownPopup.dismiss();
                            break;
                        }
                    }
                }
                break;
            case 4:
                C_2 popupMenuBase = (C_2) target;
                if (popupMenuBase.a()) {
                    B0_2 popupWindowBase = popupMenuBase.i;
                    if (!popupWindowBase.z) {
                        View view4 = popupMenuBase.n;
                        if (view4 != null && view4.isShown()) {
                            popupWindowBase.show();
                            break;
                        } else {
                            popupMenuBase.dismiss();
                            break;
                        }
                    }
                }
                break;
            case 5:
                N_2 autoCompleteView = (N_2) target;
                // The values are recomputed only while getInternalPopup().a() returns false.
                if (!autoCompleteView.getInternalPopup().a()) {
                    int b = F_2.b(autoCompleteView);
                    int a = F_2.a(autoCompleteView);
                    autoCompleteView.g_3.m(b, a);
                }
                ViewTreeObserver viewTreeObserver = autoCompleteView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    E_2.a(viewTreeObserver, this);
                    break;
                }
                break;
            case 6:
                K_2 listPopupView = (K_2) target;
                View view5 = listPopupView.H;
                listPopupView.getClass();
                WeakHashMap weakHashMap = X_2.a;
                // getGlobalVisibleRect returns true if any part of H is on screen, and it fills F
                // with those bounds. Otherwise the popup is dismissed.
                if (view5.isAttachedToWindow() && view5.getGlobalVisibleRect(listPopupView.F)) {
                    listPopupView.r();
                    listPopupView.show();
                    break;
                } else {
                    listPopupView.dismiss();
                    break;
                }
            default:
                // The view is fetched from viewRef and may already be gone. Any Throwable from
                // onSizeChanged is logged so the layout pass goes on.
                try {
                    View view6 = (View) ((AdContext) target).viewRef.get();
                    if (view6 != null) {
                        ((AdContext) target).onSizeChanged(view6);
                    }
                    break;
                } catch (Throwable th) {
                    AdRequestSettings.logError("PlayablePlugin", "onSizeChanged error", th);
                    break;
                }
        }
    }
}

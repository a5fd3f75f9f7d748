/*
 * One global-layout callback is shared by several unrelated targets, and the mode fixed at
 * construction picks both the branch and the cast applied to target, so a mismatched pair throws
 * ClassCastException on the first layout pass. Branches finish a one-shot measurement and
 * unregister, push a size event to a bridge, start a banner show check, keep a popup aligned with
 * its anchor by re-showing or dismissing it, or forward a size change. The popup branches read
 * library fields and call methods by their names through LibraryInternals.
 */
package ads.view;

import R.X_2;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;
import app.util.LibraryInternals;
import java.util.WeakHashMap;

import app.loading.ResizeTracker;
import app.util3.BannerAdView;
import playable.bridge.AdContext;
import playable.bridge.AdRequestSettings;



import org.json.JSONObject;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout; values 0 to 6 have their own case, and any other value
     * treats target as an AdContext.
     */
    public final int mode;
    /**
     * Cast according to mode on every callback, so its runtime type must match the mode.
     */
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
                // Waits until the content view, its observer and the content are all present;
                // until then the listener stays registered and tries again on the next layout
                // pass.
                if (view != null && view.getViewTreeObserver() != null && adView.content != null) {
                    adView.contentView.getWidth();
                    adView.contentView.getHeight();
                    // Unregistering and clearing layoutListener make this a one-shot callback for
                    // the AdView.
                    adView.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    adView.layoutListener = null;
                }
                break;
            case 1:
                ResizeTracker resizeTracker = (ResizeTracker) target;
                View view2 = resizeTracker.contentView;
                if (view2 != null && view2.getViewTreeObserver() != null) {
                    // Removed before measuring, so only the first layout pass reports a size, even
                    // if sending fails below.
                    resizeTracker.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int measuredWidth = resizeTracker.contentView.getMeasuredWidth();
                    int measuredHeight = resizeTracker.contentView.getMeasuredHeight();
                    // Sends only while the view is visible (0 is View.VISIBLE), a bridge exists
                    // and the host activity is not finishing; for example, a 320x50 view sends
                    // resize with width 320 and height 50.
                    if (resizeTracker.contentView.getVisibility() == 0 && resizeTracker.bridge != null && !resizeTracker.host.activity.isFinishing()) {
                        try {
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
                // Nothing happens once the banner has been shown; otherwise stopChecking is
                // called, and a new check starts through message 1 only when one is wanted and
                // none is running. Setting checking first prevents a second message on the next
                // layout pass.
                if (!bannerAdView.shown) {
                    bannerAdView.stopChecking();
                    if (bannerAdView.needCheckingShow && !bannerAdView.checking) {
                        bannerAdView.checking = true;
                        bannerAdView.handler.sendEmptyMessage(1);
                        break;
                    }
                }
                break;
            case 3:
                ShowableListMenu dropdownPopup = (ShowableListMenu) target;
                if (dropdownPopup.isShowing()) {
                    // mShowingMenus is read as a list; only the first entry's window is tested for
                    // being modal, and an empty list skips all work.
                    List arrayList = LibraryInternals.get(dropdownPopup, "mShowingMenus");
                    if (arrayList.size() > 0 && !LibraryInternals.<ListPopupWindow>get(arrayList.get(0), "window").isModal()) {
                        // If the anchor view is hidden or gone, the whole popup is dismissed instead of
                        // re-shown.
                        View view3 = LibraryInternals.get(dropdownPopup, "mShownAnchorView");
                        if (view3 != null && view3.isShown()) {
                            // Every showing menu's window is shown again, so each one follows the
                            // anchor's new layout.
                            for (Object item : arrayList) {
                                LibraryInternals.<ListPopupWindow>get(item, "window").show();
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
                ShowableListMenu popupMenuBase = (ShowableListMenu) target;
                if (popupMenuBase.isShowing()) {
                    ListPopupWindow popupWindowBase = LibraryInternals.get(popupMenuBase, "mPopup");
                    // Modal popups are left alone; a non-modal one is re-shown while its anchor is
                    // shown, or dismissed otherwise.
                    if (!popupWindowBase.isModal()) {
                        View view4 = LibraryInternals.get(popupMenuBase, "mShownAnchorView");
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
                AppCompatSpinner autoCompleteView = (AppCompatSpinner) target;
                // The popup is shown only while the internal popup is not showing.
                if (!LibraryInternals.<Boolean>call(LibraryInternals.call(autoCompleteView, "getInternalPopup"), "isShowing")) {
                    // Text direction and alignment are passed, in that order, to the popup's show
                    // method that takes two ints, looked up by name.
                    int b = autoCompleteView.getTextDirection();
                    int a = autoCompleteView.getTextAlignment();
                    LibraryInternals.call(LibraryInternals.get(autoCompleteView, "mPopup"), "show", new Class<?>[]{int.class, int.class}, b, a);
                }
                // The listener removes itself whether or not the popup was shown, so this branch
                // runs at most once per registration.
                ViewTreeObserver viewTreeObserver = autoCompleteView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    break;
                }
                break;
            case 6:
                ListPopupWindow listPopupView = (ListPopupWindow) target;
                View view5 = LibraryInternals.get(listPopupView, "this$0");
                listPopupView.getClass();
                WeakHashMap weakHashMap = X_2.a;
                // getGlobalVisibleRect returns true if any part of the spinner is on screen, and it
                // fills mVisibleRect with those bounds. Otherwise the popup is dismissed.
                if (view5.isAttachedToWindow() && view5.getGlobalVisibleRect(LibraryInternals.<Rect>get(listPopupView, "mVisibleRect"))) {
                    LibraryInternals.call(listPopupView, "computeContentWidth");
                    listPopupView.show();
                    break;
                } else {
                    listPopupView.dismiss();
                    break;
                }
            // Any mode outside 0 to 6 lands here and treats target as an AdContext whose view is
            // held in viewRef.
            default:
                try {
                    View view6 = (View) ((AdContext) target).viewRef.get();
                    // viewRef.get() can return null, in which case onSizeChanged is skipped.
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

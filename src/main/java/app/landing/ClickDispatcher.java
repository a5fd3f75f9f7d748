/*
 * Routes a click on a landing page activity to one of three actions, chosen by the kind fixed at
 * construction: closing the page, stepping back through web history before leaving, or showing a
 * dislike dialog that is built and attached on first use. All state it reads or creates lives on
 * the activity, so every dispatcher for one activity shares the same dialog and toast views.
 */
package app.landing;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;

import app.proxy.ProxyHandler;
import app.util4.AppHelper;
import browser.WebViewWrapper;
import dislikeview.DislikeDialogView;
import dislikeview.DislikeToastView;

/**
 * Click listeners for a {@link TTLandingPageActivity}, selected by {@link #kind}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Kinds 0 and 2 both finish the activity, 1 handles back navigation, and any other value opens
     * the dislike flow.
     */
    public final int kind;
    public final TTLandingPageActivity activity;

    public ClickDispatcher(TTLandingPageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TTLandingPageActivity landingPageActivity = this.activity;
        switch (kind) {
            case 0:
                landingPageActivity.finish();
                return;
            case 1:
                WebViewWrapper webViewWrapper = landingPageActivity.c;
                // A null wrapper c makes this click do nothing at all.
                if (webViewWrapper != null) {
                    // Stays false when the web view is null or canGoBack throws, so those cases
                    // leave the page instead of navigating.
                    boolean canGoBack = false;
                    if (webViewWrapper.webView != null) {
                        try {
                            canGoBack = webViewWrapper.webView.canGoBack();
                        } catch (Throwable unused) {
                        }
                    }
                    // Goes back in web history when possible; with no history left, k() chooses
                    // between the activity's back handling and finishing outright.
                    if (canGoBack) {
                        WebViewWrapper webViewWrapper2 = landingPageActivity.c;
                        webViewWrapper2.getClass();
                        try {
                            webViewWrapper2.webView.goBack();
                        } catch (Throwable unused2) {
                        }
                    } else if (landingPageActivity.k()) {
                        landingPageActivity.onBackPressed();
                    } else {
                        landingPageActivity.finish();
                    }
                }
                return;
            case 2:
                landingPageActivity.finish();
                return;
            default:
                // A finishing activity ignores the click, so no views are added while it closes.
                if (!landingPageActivity.isFinishing()) {
                    // While F is set, only a tip is shown through the toast D, or nothing if D is
                    // absent; the dialog is not opened in this state.
                    if (landingPageActivity.F.get()) {
                        DislikeToastView toastView = landingPageActivity.D;
                        if (toastView != null) {
                            toastView.showTip(DislikeToastView.getDislikeTip());
                            return;
                        }
                        return;
                    }
                    DislikeDialogView dialogView = landingPageActivity.C;
                    // On first use this creates the dialog, gives it a ProxyHandler callback, adds
                    // it to the content FrameLayout and adds the toast if missing; later clicks
                    // skip this block and reuse the attached views.
                    if (dialogView == null) {
                        try {
                            DislikeDialogView dialogView2 = landingPageActivity.C;
                            if (dialogView2 == null) {
                                DislikeDialogView dialogView3 = new DislikeDialogView(landingPageActivity.f, landingPageActivity.n);
                                landingPageActivity.C = dialogView3;
                                dialogView3.setCallback(new ProxyHandler(landingPageActivity, 1));
                            }
                            FrameLayout frameLayout = (FrameLayout) landingPageActivity.findViewById(android.R.id.content);
                            frameLayout.addView(landingPageActivity.C);
                            if (landingPageActivity.D == null) {
                                DislikeToastView toastView2 = new DislikeToastView(landingPageActivity.f);
                                landingPageActivity.D = toastView2;
                                frameLayout.addView(toastView2);
                            }
                        } catch (Throwable th) {
                            // A failure here is logged, not thrown; the show below still runs if C
                            // was assigned before the failure.
                            AppHelper.logError("initDislike error", "LandingPageActivity", th);
                        }
                    }
                    DislikeDialogView dialogView4 = landingPageActivity.C;
                    if (dialogView4 != null) {
                        dialogView4.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

/*
 * Sends an ad presenter's clicks through the shared click base class and then closes the ad,
 * keeping the view's plain click listener as a fallback. When interaction is blocked, or when
 * restoreClickListeners runs, the view's touch listener is removed and the plain listener is put
 * back.
 */
package app.loading;

import android.util.SparseArray;
import android.view.View;

import app.click.AbstractListener;
import app.click.TouchCallback;
import app.web.WebViewBridge;

import java.util.HashMap;

public final class AutoClickListener extends AbstractListener implements TouchCallback {
    public final AdPresenter host;
    public final View view;
    public final View.OnClickListener clickListener;

    public AutoClickListener(AdPresenter adPresenter, View view, View.OnClickListener onClickListener) {
        // The last argument is 7 for fullscreen presenters and 5 otherwise.
        super(adPresenter.host, adPresenter.material, adPresenter.tag, adPresenter.isFullscreen ? 7 : 5);
        this.host = adPresenter;
        this.view = view;
        this.clickListener = onClickListener;
        HashMap hashMap = new HashMap();
        hashMap.put("close_auto_click", Boolean.TRUE);
        hashMap.put("click_scence", 2);
        super.setExtras(hashMap);
        this.bridge = (WebViewBridge) adPresenter.loader.bridge;
        super.clickCallback = this;
    }

    @Override
    public final void onClickDetected(View clickView, float f, float f2, float f3, float f4, SparseArray sparseArray, boolean touchValid) {
        // A blocked interaction still delivers this click to the plain listener once, and later
        // taps on the view go only to that listener.
        if (ClickGuard.isInteractionBlocked()) {
            this.clickListener.onClick(clickView);
            this.view.setOnTouchListener(null);
            this.view.setOnClickListener(this.clickListener);
            return;
        }
        super.onClickDetected(clickView, f, f2, f3, f4, sparseArray, touchValid);
        this.host.host.closeAd();
    }

    @Override
    public final void restoreClickListeners(int eventType, View view) {
        this.view.setOnTouchListener(null);
        this.view.setOnClickListener(this.clickListener);
    }
}

/*
 * WebView subclass whose mode, fixed at construction, decides whether touch and click handling
 * report their real result. In mode 1 the WebView still processes each event, but the override
 * reports it as not handled. Every other mode passes the WebView's own result through.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class MraidWebView extends WebView {
    public final int mode;

    public MraidWebView(Context context, AttributeSet set, int mode) {
        super(context, set);
        this.mode = mode;
    }

    @Override // android.webkit.WebView, android.view.View, android.view.KeyEvent.Callback
    public boolean onTouchEvent(MotionEvent event) {
        // In mode 1, returning false for a down event tells Android this view did not consume the
        // gesture, so later events of that gesture are not delivered to this view.
        switch (this.mode) {
            case 1:
                super.onTouchEvent(event);
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override // android.webkit.WebView, android.view.View
    public boolean performClick() {
        switch (this.mode) {
            // The click still runs, but callers see false, as if no click listener had handled it.
            case 1:
                super.performClick();
                return false;
            default:
                return super.performClick();
        }
    }
}

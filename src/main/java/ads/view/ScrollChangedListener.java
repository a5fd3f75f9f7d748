/*
 * Handles scroll changes in the view tree for a target chosen by mode: mode 0 refreshes an AdView,
 * and any other mode drives scroll tracking on an AdContainer.
 */
package ads.view;

import android.view.ViewTreeObserver;

import widget.CircleContainer;
import app.proxy.AdContainer;
import app.proxy.ScrollEndTask;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int mode;
    public final CircleContainer target;

    public ScrollChangedListener(CircleContainer target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        switch (mode) {
            case 0:
                AdView.refreshState((AdView) target);
                break;
            default:
                AdContainer container = (AdContainer) target;
                // While tracking, each scroll calls onScrolled and re-posts scrollEndTask 500 ms
                // later; removing the pending post first means it runs only after scrolling has
                // paused for 500 ms.
                if (container.trackScroll) {
                    container.onScrolled();
                    ScrollEndTask scrollEndTask = container.scrollEndTask;
                    container.removeCallbacks(scrollEndTask);
                    container.postDelayed(scrollEndTask, 500L);
                    break;
                }
                break;
        }
    }
}

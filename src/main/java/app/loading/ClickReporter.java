/*
 * Click view that reports each click's touch data through AdTracker and then dispatches a
 * viewability event for the presenter's material.
 */
package app.loading;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import core.BaseClickView;
import app.material.MaterialMeta;
import support.AdLog;
import ads.tracking.AdTracker;
import ad.viewability.ViewTracker;

public final class ClickReporter extends BaseClickView {

    public ClickReporter(AdTracker adHelper, Context context, MaterialMeta materialMeta, String slotId, int type) {
        super(context, materialMeta, slotId,type);
        this.adHelper = adHelper;
    }

    public final AdTracker adHelper;

    @Override
    public final void handleClick(View view, float touchX, float touchY, float x, float y, SparseArray clickAreas, boolean isFullRewardVideo) {
        // A reporting error is logged with its message and swallowed, so the dispatch below still
        // runs; clickInfo, clickFlag and clickExtra are fields inherited from BaseClickView.
        try {
            AdTracker.reportClick(adHelper, view, touchX, touchY, x, y,
                    clickAreas, clickInfo, clickFlag, clickExtra);
        } catch (Exception e) {
            AdLog.d("TTAD.RFReportManager", "onClickReport error :"
                    + e.getMessage());
        }
        // The cast sits outside the try block, so adHelper.presenter must be an AdPresenter or
        // this handler throws.
        ViewTracker.dispatchEvent(
                9,
                ((AdPresenter) adHelper.presenter)
                        .materialMeta);
    }
}

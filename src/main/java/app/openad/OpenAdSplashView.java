/*
 * Displays an open_ad slot ad. Before the base class processes a click, it records the configured
 * duration as the only event extra.
 */
package app.openad;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;

import app.material.MaterialMeta;
import core.BaseAdView;
import stats.TimingInfo;

public final class OpenAdSplashView extends BaseAdView {

    public final TimingInfo config;

    public OpenAdSplashView(Context context, MaterialMeta materialMeta, TimingInfo adConfig) {
        super(context, materialMeta, "open_ad", 4);
        this.config = adConfig;
    }

    @Override
    public final void handleClick(View view, float x, float y, float rawX, float rawY, SparseArray touchRecords, boolean flag) {
        HashMap params = new HashMap();
        // The duration is read from config on each click, so the value set at construction is the
        // one reported every time.
        params.put("duration", this.config.durationMillis);
        this.setEventExtras(params);
        super.handleClick(view, x, y, rawX, rawY, touchRecords, flag);
    }
}

/*
 * Ad view that passes the material, slot id and type to BaseAdView and keeps the AdTracker it was
 * given in a public final field.
 */
package app.loading;

import android.content.Context;
import core.BaseAdView;
import app.material.MaterialMeta;
import ads.tracking.AdTracker;

public final class AdLoadingView extends BaseAdView {

    public AdLoadingView(AdTracker adHelper, Context context, MaterialMeta materialMeta,
                                       String slotId, int type) {
        super(context, materialMeta, slotId, type);
        this.adHelper = adHelper;
    }

    public final AdTracker adHelper;
}

/*
 * Answers a BaseAdHandler's visibility queries by inspecting views held by its AdViewState owner,
 * where 0 is View.VISIBLE.
 */
package ads.view;

import android.content.Context;
import android.view.View;

import app.ad.view.VideoOverlayView;
import app.material.MaterialMeta;
import handler.BaseAdHandler;
import n.m1_2;

public final class VisibilityChecker extends BaseAdHandler {
    public final AdViewState owner;

    public VisibilityChecker(AdViewState owner, Context context, MaterialMeta materialMeta, String str, int i) {
        super(context, materialMeta, str, i);
        this.owner = owner;
    }

    @Override
    public final boolean isOverlayVisible() {
        // The overlay counts as visible when the view in the holder's c is visible or the cover
        // view is visible; coverView must be non-null, while the holder and its view may be null.
        boolean z;
        AdViewState owner = this.owner;
        View view;
        m1_2 overlayHolder = owner.overlayHolder;
        if (overlayHolder != null && (view = (VideoOverlayView) overlayHolder.c) != null && view.getVisibility() == 0) {
            z = true;
        } else {
            z = false;
        }
        owner.coverView.getVisibility();
        return z || owner.coverView.getVisibility() == 0;
    }

    @Override
    public final boolean isControlVisible() {
        AdViewState owner = this.owner;
        // True as soon as any of the control, hint, tip or notice views exists and is visible;
        // null views are skipped, so four null views give false.
        return owner.controlView != null && owner.controlView.getVisibility() == 0 || owner.hintView != null && owner.hintView.getVisibility() == 0 || owner.tipView != null && owner.tipView.getVisibility() == 0 || owner.noticeView != null && owner.noticeView.getVisibility() == 0;
    }
}

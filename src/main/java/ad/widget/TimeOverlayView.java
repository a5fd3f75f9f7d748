/*
 * An overlay widget that positions itself within the host, marks out its own area and shows a
 * countdown in timeView. applyLayout works out the absolute position from the chain of layout
 * nodes and converts it to pixels. It then either adds that rectangle to the root background's
 * clip path or hands overlayContainer to the host, and finally records the geometry in dp in the
 * host's adSize. setTimeUpdate formats the remaining seconds; once it stops, it stays stopped and
 * walks the children through hideViews.
 */
package ad.widget;

import android.content.Context;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import sizing.AdSize;
import app.util2.CommonUtils;

public final class TimeOverlayView extends BaseWidget  implements player.events.SessionTracker {

    public TextView timeView;
    public FrameLayout overlayContainer;

    public TimeOverlayView(Context context, DislikeHost dislikeHost, layout.LayoutNode layoutNode) {
        super(context, dislikeHost, layoutNode);
    }
    @Override// ad.widget.BaseWidget
    public boolean applyLayout() {
        // Width and height are read before super.applyLayout runs.
        float height = this.widgetHeight;
        float width = this.widgetWidth;
        double top = 0.0;
        double left = 0.0;
        DislikeHost dislikeHost = this.host;
        super.applyLayout();
        layout.LayoutNode layoutNode = this.layoutNode;
        // sum the offsets of this node and all of its parents
        while (layoutNode != null) {
            // Each level adds its position and subtracts its offset. Nodes at x 10 and 30 with
            // offsetX 0 and 5 give a left of 35.
            left = (left + layoutNode.x) - layoutNode.offsetX;
            top = (top + layoutNode.y) - layoutNode.offsetY;
            layoutNode = layoutNode.parent;
        }
        try {
            int leftPx = (int) CommonUtils.dpToPx(getContext(), (float) left);
            int rightPx = (int) CommonUtils.dpToPx(getContext(), (float) left + width);
            // When this check on the context is true, left and right are mirrored against the
            // root's dynamic width. With a width of 1000, the span 100..300 becomes 700..900.
            if (android.support.v4.media.session.b.h(getContext())) {
                int dynamicWidth = ((DynamicRootView) dislikeHost.getChildAt(0)).getDynamicWidth();
                int oldRight = rightPx;
                rightPx = dynamicWidth - leftPx;
                leftPx = dynamicWidth - oldRight;
            }
            // For ad types other than open_ad, the overlay's rectangle is added to the root
            // background's clip path so the background is erased there, and invalidateSelf
            // requests a redraw.
            if (!"open_ad".equals(dislikeHost.getRenderRequest().adType)) {
                RoundedPathDrawable roundedPathDrawable = ((DynamicRootView) dislikeHost.getChildAt(0)).backgroundDrawable;
                roundedPathDrawable.clipPath.addRect(leftPx, (int) CommonUtils.dpToPx(getContext(), (float) top), rightPx, (int) CommonUtils.dpToPx(getContext(), (float) top + height), Path.Direction.CW);
                roundedPathDrawable.invalidateSelf();
            } else {
                dislikeHost.overlayView = overlayContainer;
            }
        } catch (Exception unused) {
        }
        // Any exception in the pixel step above is swallowed, so adSize is still filled here, in
        // dp and with one radius for all four corners.
        double widthValue = width;
        double heightValue = height;
        float radius = info.style.cornerRadius;
        AdSize adSize = dislikeHost.adSize;
        adSize.x = left;
        adSize.y = top;
        adSize.width = widthValue;
        adSize.height = heightValue;
        adSize.topLeftRadius = radius;
        adSize.topRightRadius = radius;
        adSize.bottomRightRadius = radius;
        adSize.bottomLeftRadius = radius;
        return true;
    }

    @Override// ad.widget.BaseWidget
    public boolean isOverlay() {
        return true;
    }

    /**
     * Makes views visible, recursing through every ViewGroup. It returns early, leaving the whole
     * subtree untouched, for timeView, ignoredView and any view whose tag under visibilityTagKey
     * is 1. A missing or non-Integer tag throws inside the try and is ignored, so such a view is
     * made visible and its children are visited.
     */
    public void hideViews(View view) {
        if (view == timeView || view == this.ignoredView) {
            return;
        } else {
            try {
                if (((Integer) view.getTag(player.events.ViewTags.visibilityTagKey)).intValue() == 1) {
                    return;
                }
            } catch (Throwable th) {
            }
        }
        view.setVisibility(View.VISIBLE);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                hideViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Once set, this flag is never cleared in this class, so every later setTimeUpdate call takes
     * the stop branch.
     */
    public boolean timeStopped;

    public void setTimeUpdate(int time) {
        if (!layoutNode.info.style.showCountdown || time <= 0 ||this.timeStopped) {
            this.timeStopped = true;
            for (int i = 0; i < getChildCount(); i++) {
                hideViews(getChildAt(i));
            }
            timeView.setVisibility(View.GONE);
            return;
        }
        // The minutes part is "00" below one minute, and seconds are padded to two digits, so 125
        // gives "02" for the minutes and "05" for the seconds.
        String s = time >= 60 ? "0" + time / 60 : "00";
        s = config.AdConfig.join(s, ":");
        int i = time % 60;
        if (i > 9) {
            s += i;
        } else {
            s += "0" + i;
        }
        timeView.setText(s);
        timeView.setVisibility(View.VISIBLE);
    }
}

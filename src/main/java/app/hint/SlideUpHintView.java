/*
 * Provides a slide-up hint widget on top of DelayedPlayTask, with show and finish handling picked
 * by a variant. The three-argument constructor builds a SlideUpView in code: a full-size column
 * anchored bottom-centre holding a 100dp block with three stacked arrow images and a white label.
 * It then reads the arrows and label back by id and sets the button text from the style. For
 * variants 0 and 1, show and onFinished call showView and hideView on the stored view, other
 * variants use the base class, and reset does nothing in any variant.
 */
package app.hint;

import ads.settings.DelayedPlayTask;

import ads.style.WidgetStyle;

import ad.widget.WidgetModel;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.interact.DelayedViewB;
import ads.interact.SlideUpView;

import app.util4.PlayableWebCallback;
import app.util4.ResourceUtils;

public final class SlideUpHintView
extends DelayedPlayTask {
    /**
     * 0 and 1 behave alike here; any other value falls back to the base class.
     */
    public final int variant;

    /**
     * Builds no view; show and onFinished for variants 0 and 1 cast this.view to DelayedViewB, so
     * it must hold one before they run.
     */
    public SlideUpHintView(Context context, WidgetModel widgetModel, WidgetStyle widgetStyle, int n2, int variant) {
        super(context, widgetModel, widgetStyle, n2);
        this.variant = variant;
    }

    public SlideUpHintView(Context context, WidgetModel widgetModel, WidgetStyle widgetStyle) {
        super(context, widgetModel, widgetStyle, 0);
        this.variant = 1;
        // The parameter is replaced by the base class's context field, so the views below use that
        // context.
        context = (Context)this.context;
        SlideUpView slideUpView = new SlideUpView((Context)context);
        slideUpView.animatorSet = new AnimatorSet();
        LinearLayout rootLayout = new LinearLayout((Context)context);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // 81 is BOTTOM | CENTER_HORIZONTAL, keeping the 100dp block at the bottom of the full-size
        // root.
        rootLayout.setGravity(81);
        LinearLayout linearLayout = new LinearLayout((Context)context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, PlayableWebCallback.dpToPx((Context)context, 100.0f)));
        // 17 centres the column's children; orientation 1 stacks them vertically.
        linearLayout.setGravity(17);
        linearLayout.setOrientation(1);
        FrameLayout frameLayout = new FrameLayout((Context)context);
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ImageView imageView = new ImageView((Context)context);
        // Each arrow and the label get a distinct id so the lookups after the tree is built can
        // find them.
        imageView.setId(2097610751);
        FrameLayout.LayoutParams firstParams = new FrameLayout.LayoutParams(PlayableWebCallback.dpToPx((Context)context, 19.0f), PlayableWebCallback.dpToPx((Context)context, 15.0f));
        firstParams.gravity = 1;
        imageView.setLayoutParams(firstParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageDrawable(ResourceUtils.getDrawable((Context)context, "tt_white_slide_up"));
        ImageView secondArrow = new ImageView((Context)context);
        secondArrow.setId(2097610750);
        FrameLayout.LayoutParams secondParams = new FrameLayout.LayoutParams(PlayableWebCallback.dpToPx((Context)context, 19.0f), PlayableWebCallback.dpToPx((Context)context, 15.0f));
        secondParams.gravity = 1;
        // All three arrows sit in one FrameLayout at 19x15dp, offset by top margins of 0, 7 and
        // 14dp so they overlap into a stack.
        secondParams.topMargin = PlayableWebCallback.dpToPx((Context)context, 7.0f);
        secondArrow.setLayoutParams(secondParams);
        secondArrow.setScaleType(ImageView.ScaleType.FIT_XY);
        secondArrow.setImageDrawable(ResourceUtils.getDrawable((Context)context, "tt_white_slide_up"));
        ImageView thirdArrow = new ImageView((Context)context);
        thirdArrow.setId(2097610749);
        int n2 = PlayableWebCallback.dpToPx((Context)context, 19.0f);
        int n3 = PlayableWebCallback.dpToPx((Context)context, 15.0f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(n2, n3);
        layoutParams.gravity = 1;
        layoutParams.topMargin = PlayableWebCallback.dpToPx((Context)context, 14.0f);
        thirdArrow.setLayoutParams(layoutParams);
        thirdArrow.setScaleType(ImageView.ScaleType.FIT_XY);
        thirdArrow.setImageDrawable(ResourceUtils.getDrawable((Context)context, "tt_white_slide_up"));
        frameLayout.addView((View)imageView);
        frameLayout.addView((View)secondArrow);
        frameLayout.addView((View)thirdArrow);
        linearLayout.addView((View)frameLayout);
        View spacer = new View((Context)context);
        // Zero height with weight 1 lets the spacer take the leftover height, pushing the label to
        // the bottom of the 100dp block.
        spacer.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        linearLayout.addView((View)spacer);
        TextView textView = new TextView((Context)context);
        textView.setId(2097610748);
        ViewGroup.MarginLayoutParams textParams = new LinearLayout.LayoutParams(-1, -2);
        textParams.setMargins(0, 0, 0, PlayableWebCallback.dpToPx((Context)context, 5.0f));
        textView.setLayoutParams((ViewGroup.LayoutParams)textParams);
        textView.setGravity(1);
        // -1 is opaque white; unit 1 (COMPLEX_UNIT_DIP) makes the size 14dp-scaled.
        textView.setTextColor(-1);
        textView.setTextSize(1, 14.0f);
        linearLayout.addView((View)textView);
        rootLayout.addView((View)linearLayout);
        slideUpView.addView((View)rootLayout);
        // Lookups run after the root is added to slideUpView, since findViewById only searches the
        // view and its attached children.
        slideUpView.arrow1 = (ImageView)slideUpView.findViewById(2097610751);
        slideUpView.arrow2 = (ImageView)slideUpView.findViewById(2097610750);
        slideUpView.arrow3 = (ImageView)slideUpView.findViewById(2097610749);
        slideUpView.textView = (TextView)slideUpView.findViewById(2097610748);
        this.view = slideUpView;
        FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(-1, -1);
        // Fills the parent and anchors to the bottom centre, matching the inner gravity.
        viewParams.gravity = 81;
        ((DelayedViewB)this.view).setLayoutParams((ViewGroup.LayoutParams)viewParams);
        DelayedViewB delayedView = (DelayedViewB)this.view;
        // The view was just set to a SlideUpView, so the button text from the style's properties
        // is applied.
        if (!(delayedView instanceof SlideUpView)) return;
        ((SlideUpView)delayedView).setButtonText(((WidgetStyle)this.style).properties.buttonText);
    }

    private final void pauseAnimation() {
    }

    private final void releaseAnimation() {
    }

    private final void resumeAnimation() {
    }

    @Override
    public void show() {
        int n2 = this.variant;
        if (n2 != 0) {
            if (n2 != 1) {
                super.show();
                return;
            }
            ((DelayedViewB)this.view).showView();
            return;
        }
        ((DelayedViewB)this.view).showView();
    }

    @Override
    public final void reset() {
        // No-op for every variant.
        int n2 = this.variant;
    }

    @Override
    public void onFinished() {
        int n2 = this.variant;
        if (n2 != 0) {
            if (n2 != 1) {
                super.onFinished();
                return;
            }
            ((DelayedViewB)this.view).hideView();
            return;
        }
        ((DelayedViewB)this.view).hideView();
    }
}

/*
 * Shows an interactive guide over a splash ad and turns the user's gesture into a click on the
 * ad's dynamic view. The caller fills context, adModel, dynamicView and configProvider, then calls
 * render(), which reads the interaction type from the ad's node style, builds the matching hint
 * container and adds it. render() then calls setupTouchListener(), which picks the gesture
 * listener and background for that same type string. Later, startAnimation() plays a closing
 * animation for types "6" and "20", or calls handleClick() directly, which fires the dynamic
 * view's click listener and usually hides this overlay. Every step keys on the same interactType
 * string, so a type added in render() also needs matching branches in setupTouchListener(),
 * isClickEnabled() and startAnimation().
 */
package app.hint;

import audio.InterstitialAdRequest;

import ads.settings.SettingsAdHandler;

import app.webview.CallbackAdapter;

import style.NodeStyle;

import style.WidgetStyle;

import app.splash.SplashAnimatorListener;

import app.net.HttpProfileService;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.J1_2;

import touch.BrushTouchListener;
import touch.ClickTouchListener;
import touch.InterceptTouchListener;
import touch.SlideTouchListener;
import touch.SlideUpTouchListener;
import touch.TapListener;

import views.BrushInteractLayout;
import views.HandClickLayout;
import views.HandGuideLayout;
import views.MaskBrushView;
import views.ProgressAnimator;
import views.ProgressInterpolator;
import views.ProgressUpdateListener;
import views.RippleCircleView;
import views.RippleGuideLayout;
import views.RipplePulseView;
import views.RippleView;
import views.ShakeContainer;
import views.ShakeLayout;
import views.ShakeViewLayout;
import views.SlideGuideView;
import views.SlideUpButtonView;
import views.WriggleLayout;

import util.AdLog;
import util.DisplayUtils;
import util.ResourceUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import org.json.JSONObject;

import scheduler.Scheduler;

import app.util2.CommonUtils;

import app.util3.SdkUtils;

import app.util3.WriggleShakeListener;

import ad.widget.DynamicAdView;

import click.DynamicClickListener;

import tasks.DelayedRunnable;

import binding.LanguageBinding;

import render.AdRenderHandle;

import listener.AdListener;

import listener.NativeAdListener;

import app.template.TemplateHub;

import app.template.AdTaskHandler;

import shake.ShakeViewCallback;

import unlock.UnlockShakeCallback;

import holder.GuideHolder;

import hintview.SimpleHintView;

public final class SplashInteractView extends FrameLayout {
    /**
     * Context used to build every child view; render() reads this field rather than getContext(),
     * and it builds nothing when it is null.
     */
    public Context context;
    /**
     * Ad style whose nodeStyle supplies the type, slide threshold, mask colour, margins and texts;
     * render(), setupTouchListener(), handleClick() and isClickEnabled() dereference it without a
     * null check, so it must be set before any of them runs.
     */
    public WidgetStyle adModel;
    /**
     * Ad view that supplies the click listener every gesture ends in, plus the dynamic width and
     * height used to size the "8" and "24" guides.
     */
    public DynamicAdView dynamicView;
    /**
     * Hint chosen by render() for the current type; it stays null for an unknown type or a missing
     * context or view, and onDetachedFromWindow() hides it.
     */
    public HintContainer interactor;
    /**
     * Gesture listener chosen by setupTouchListener(); handleClick() does nothing while it is
     * null, and an InterceptTouchListener here makes onInterceptTouchEvent() take every touch from
     * the children.
     */
    public View.OnTouchListener touchListener;
    /**
     * Passed on to TemplateHub for types "17" and "18"; for "9", "16" and "29" render() calls
     * getClass() on it, which throws NullPointerException when it is null.
     */
    public HttpProfileService configProvider;
    /**
     * Root view of the hint, taken from interactor.getContainer(); setupTouchListener() returns at
     * once while it is null, and several types tag it with Integer 2.
     */
    public ViewGroup container;
    /**
     * Interaction type copied from nodeStyle by render(); all branching compares this string, e.g.
     * "6" for the progress mask and "20" for the brush.
     */
    public String interactType;
    /**
     * Slide threshold from nodeStyle, passed to the slide listeners; the brush listeners use it
     * only when it is positive.
     */
    public int swipeDistance;
    public boolean showClickArea;
    /**
     * Progress mask created only for type "6"; startAnimation() runs it back to zero.
     */
    public ProgressAnimator gradientView;
    /**
     * Brush guide kept only for type "20" so startAnimation() can sweep its mask away.
     */
    public BrushInteractLayout brushLayout;

    /**
     * Ends the interaction: types "6" and "20" first animate their guide away and post an
     * AnimatorTask, and every other type clicks at once through handleClick(). For "6" or "20"
     * with no guide built, nothing happens at all, because the method falls through without
     * reaching handleClick().
     */
    public final void startAnimation() {
        // Type "6" runs the progress mask from its current value down to 0.0 at a constant speed
        // over the animator's own duration.
        if (TextUtils.equals(interactType, "6")) {
            ProgressAnimator progressView = gradientView;
            if (progressView != null) {
                (progressView.valueAnimator = ValueAnimator.ofFloat(progressView.progress, 0.0F))
                        .setDuration(progressView.duration);
                progressView.valueAnimator.setInterpolator(new LinearInterpolator());
                progressView.valueAnimator.addUpdateListener(new ProgressUpdateListener(progressView, 1));
                // The view's own end listener is attached only when one was given, so it hears the
                // end of this run.
                Animator.AnimatorListener listener = progressView.animatorListener;
                if (listener != null) {
                    progressView.valueAnimator.addListener(listener);
                }
                progressView.valueAnimator.start();
                // After 300 ms, which does not wait for the progress run to finish, AnimatorTask
                // with argument 1 runs on this view.
                postDelayed(new AnimatorTask(this, 1), 300L);
                return;
            }
        } else if (TextUtils.equals(interactType, "20")) {
            BrushInteractLayout brush = this.brushLayout;
            if (brush != null) {
                // The finished flag keeps the sweep to one run per guide; a second call skips
                // straight to the delayed task.
                if (!brush.finished) {
                    brush.finished = true;
                    // A running hand animation means the user has not brushed yet, so it is
                    // cancelled, the hand is made INVISIBLE (4) and the mask is reset to its full
                    // size before the sweep.
                    Animator handAnimator = brush.handAnimator;
                    if (handAnimator != null) {
                        handAnimator.cancel();
                        View handLayout = brush.handLayout;
                        if (handLayout != null) {
                            handLayout.clearAnimation();
                            brush.handLayout.setVisibility(4);
                        }
                        MaskBrushView mask = brush.maskView;
                        mask.resetMask(mask.getWidth(), mask.getHeight());
                        mask.invalidate();
                    }
                    MaskBrushView maskView = brush.maskView;
                    if (maskView != null) {
                        // The eraser is made as wide as the mask is tall, so one stroke along the
                        // centre line covers the full height; for a 60 px mask it is 60 px wide,
                        // drawn at y = 30.
                        maskView.setEraserSize(maskView.getHeight());
                        MaskBrushView eraseView = brush.maskView;
                        float centerY = eraseView.getHeight() / 2.0F;
                        // Both paths restart at the left edge of the centre line, so earlier
                        // strokes from the user do not join the sweep.
                        eraseView.eraserPath.reset();
                        eraseView.trackPath.reset();
                        eraseView.eraserPath.moveTo(0.0F, centerY);
                        eraseView.trackPath.moveTo(0.0F, centerY);
                        eraseView.invalidate();
                        // Values run from 0 to the mask width, e.g. 0 to 600 for a 600 px wide
                        // mask, and ProgressInterpolator receives that width and height along with
                        // the view.
                        int[] values = new int[2];
                        values[0] = 0;
                        MaskBrushView sweepView = brush.maskView;
                        int width = values[1] = sweepView.getWidth();
                        int height = sweepView.getHeight();
                        // Sweeps the eraser across the whole mask
                        ValueAnimator animator = new ValueAnimator();
                        animator.setDuration(400L);
                        animator.setIntValues(values);
                        animator.setInterpolator(new ProgressInterpolator(sweepView, width, height));
                        animator.start();
                    }
                }
                // The 400 ms delay equals the sweep's duration, so AnimatorTask with argument 2 is
                // posted to run once that time has passed; it is posted even when the sweep had
                // already run.
                postDelayed(new AnimatorTask(this, 2), 400L);
                return;
            }
        } else {
            // Types with no closing animation go straight to the click.
            handleClick();
        }
    }

    /**
     * Chooses the touch listener and background for the current type and attaches them; render()
     * calls it after the container has been set and passes that container as group. Only types
     * "20" and "22" use group, to post their brush setup. Unknown types leave touchListener
     * unchanged and may still get a click listener below.
     */
    public final void setupTouchListener(ViewGroup group) {
        if (this.container == null) {
            return;
        }
        String type = this.interactType;
        WidgetStyle model = adModel;
        DynamicAdView dynamicView = this.dynamicView;
        // Semi-transparent black is the default dim for most tap and slide types.
        switch (type) {
            case "0":
                {
                    int distance = swipeDistance;
                    this.touchListener = new SlideTouchListener(this, distance);
                    setBackgroundColor(Color.parseColor("#80000000"));
                    break;
                }
            case "2":
            case "7":
                setBackgroundColor(Color.parseColor("#80000000"));
                this.touchListener = new ClickTouchListener(this, this);
                break;
            case "5":
                {
                    NodeStyle nodeStyle = model.nodeStyle;
                    // The custom mask colour is used only when useMaskColor is true and maskColor
                    // is non-empty; otherwise the default dim is used.
                    if (nodeStyle.useMaskColor && !TextUtils.isEmpty(nodeStyle.maskColor)) {
                        setBackgroundColor(WidgetStyle.parseColor(model.nodeStyle.maskColor));
                    } else {
                        setBackgroundColor(Color.parseColor("#80000000"));
                    }
                    // Types "5" and "12" are the only users of InterceptTouchListener, so
                    // onInterceptTouchEvent() sends all their touches here instead of to the
                    // hint's children.
                    this.touchListener = new InterceptTouchListener(this);
                    this.container.setTag(Integer.valueOf(2));
                    break;
                }
            case "6":
                {
                    NodeStyle nodeStyle = model.nodeStyle;
                    // With a custom colour no background is set here, because render() already
                    // paints that colour through the ProgressAnimator built for type "6".
                    if (!nodeStyle.useMaskColor || TextUtils.isEmpty(nodeStyle.maskColor)) {
                        setBackgroundColor(Color.parseColor("#80000000"));
                    }
                    this.touchListener = new TapListener(this);
                    break;
                }
            case "8":
            case "11":
                {
                    // Clipping is turned off on the ad view and its parent so the tap guide can
                    // draw beyond their bounds.
                    dynamicView.setClipChildren(false);
                    dynamicView.setClipChildren(false);
                    ViewGroup parent = (ViewGroup) dynamicView.getParent();
                    if (parent != null) {
                        parent.setClipChildren(false);
                        parent.setClipToPadding(false);
                    }
                    this.touchListener = new TapListener(this);
                    break;
                }
            // Types "9" and "17" get no touch listener, and isClickEnabled() is false for them, so
            // their hint views alone handle the gesture.
            case "9":
            case "17":
                this.container.setTag(Integer.valueOf(2));
                break;
            case "10":
                {
                    int distance = swipeDistance;
                    boolean clickArea = this.showClickArea;
                    // The slide-up listener is built field by field from the cached threshold and
                    // click-area flag.
                    SlideUpTouchListener slideListener = new SlideUpTouchListener();
                    slideListener.active = true;
                    slideListener.interactView = this;
                    slideListener.slideDistance = distance;
                    slideListener.showClickArea = clickArea;
                    this.touchListener = slideListener;
                    break;
                }
            case "12":
                this.touchListener = new InterceptTouchListener(this);
                this.container.setTag(Integer.valueOf(2));
                break;
            case "13":
            case "24":
                {
                    // Type "24" with Scheduler enabled is a tap, matching the RipplePulseView
                    // guide render() builds under the same condition; otherwise "13" and "24" are
                    // slides.
                    if (this.interactType.equals("24") && Scheduler.isEnabled()) {
                        dynamicView.setClipChildren(false);
                        this.touchListener = new TapListener(this);
                        break;
                    }
                    int distance = swipeDistance;
                    this.touchListener = new SlideTouchListener(this, distance);
                    break;
                }
            case "14":
                this.touchListener = new ClickTouchListener(this, this);
                break;
            case "16":
                {
                    // The inner shake layout is tagged as well as the container, when the
                    // container is a ShakeLayout that has one.
                    ViewGroup shakeGroup = this.container;
                    if (shakeGroup != null && shakeGroup instanceof ShakeLayout
                            && ((ShakeLayout) shakeGroup).getShakeLayout() != null) {
                        ((ShakeLayout) this.container).getShakeLayout().setTag(Integer.valueOf(2));
                    }
                    this.container.setTag(Integer.valueOf(2));
                    break;
                }
            case "18":
                {
                    ViewGroup wriggleGroup = this.container;
                    if (wriggleGroup != null && wriggleGroup instanceof WriggleLayout
                            && ((WriggleLayout) wriggleGroup).getWriggleLayout() != null) {
                        ((WriggleLayout) this.container).getWriggleLayout().setTag(Integer.valueOf(2));
                    }
                    this.container.setTag(Integer.valueOf(2));
                    break;
                }
            case "20":
                {
                    int distance = swipeDistance;
                    // The brush listener starts with a threshold of 10 and swipeDistance replaces
                    // it only when positive: 0 keeps 10, 25 gives 25.
                    BrushTouchListener brushListener = new BrushTouchListener(0);
                    brushListener.threshold = 10;
                    brushListener.rect = new RectF();
                    brushListener.downTime = 0L;
                    brushListener.viewRef = new SoftReference<>(null);
                    brushListener.interactView = this;
                    if (distance > 0) {
                        brushListener.threshold = distance;
                    }
                    if (group != null) {
                        // Posting to group runs the DelayedRunnable later on the UI thread, after
                        // the current work, instead of inside this call.
                        group.post(new DelayedRunnable(brushListener, 11, group));
                    }
                    this.touchListener = brushListener;
                    break;
                }
            case "22":
                {
                    // Type "22" with Scheduler enabled is a slide, matching the SimpleHintView
                    // render() builds then; otherwise it is a brush in mode 1 with runnable code
                    // 12.
                    if (Scheduler.isEnabled()) {
                        int distance = swipeDistance;
                        this.touchListener = new SlideTouchListener(this, distance);
                        break;
                    }
                    int distance = swipeDistance;
                    BrushTouchListener brushListener = new BrushTouchListener(1);
                    brushListener.threshold = 10;
                    brushListener.rect = new RectF();
                    brushListener.downTime = 0L;
                    brushListener.viewRef = new SoftReference<>(null);
                    brushListener.interactView = this;
                    if (distance > 0) {
                        brushListener.threshold = distance;
                    }
                    if (group != null) {
                        group.post(new DelayedRunnable(brushListener, 12, group));
                    }
                    this.touchListener = brushListener;
                    break;
                }
            case "29":
                {
                    // For type "29" the inner shake view is tagged and the gesture itself is a
                    // slide.
                    ViewGroup shakeGroup = this.container;
                    if (shakeGroup != null && shakeGroup instanceof ShakeContainer
                            && ((ShakeContainer) shakeGroup).getShakeView() != null) {
                        ((ShakeContainer) this.container).getShakeView().setTag(Integer.valueOf(2));
                    }
                    int distance = swipeDistance;
                    this.touchListener = new SlideTouchListener(this, distance);
                    break;
                }
            default:
                break;
        }
        // Listeners set on a view get each touch before its own onTouchEvent, so a listener that
        // consumes an event also keeps it from starting a click.
        View.OnTouchListener listener = this.touchListener;
        if (listener != null) {
            setOnTouchListener(listener);
        }
        // For tap-like types the dynamic view's click listener also becomes this view's click
        // listener, so a plain click passed on by the touch listener reaches the ad.
        if (isClickEnabled()) {
            this.container.setTag(Integer.valueOf(2));
            setOnClickListener((View.OnClickListener) dynamicView.getDynamicClickListener());
        }
    }

    /**
     * Turns a finished gesture into an ad click; without a touch listener it does nothing, which
     * covers types "9", "16", "17" and "18".
     */
    public final void handleClick() {
        if (this.touchListener != null) {
            // performClick() calls the listener set on the line before it straight away, before
            // the view is hidden.
            this.setOnClickListener(((View.OnClickListener) this.dynamicView.getDynamicClickListener()));
            this.performClick();
            // The overlay is set to GONE (8) after the click unless the style keeps it visible.
            if (!this.adModel.nodeStyle.keepVisible) {
                this.setVisibility(8);
            }
        }
    }

    /**
     * Returns true only when the style has no click area and the type is not one of "9", "16",
     * "17", "18", "20", "29" or "10". For example "2" with showClickArea false gives true, while
     * "20" gives false whatever the flag.
     */
    public final boolean isClickEnabled() {
        return this.adModel.nodeStyle.showClickArea ? false : !TextUtils.equals("9", this.interactType) && !TextUtils.equals("16", this.interactType) && !TextUtils.equals("17", this.interactType) && !TextUtils.equals("18", this.interactType) && !TextUtils.equals("20", this.interactType) && !TextUtils.equals("29", this.interactType) && !TextUtils.equals("10", this.interactType);
    }

    // Builds the guide view that matches the interaction type of the ad
    public final void render() {
        // The overlay starts fully transparent; dimming or mask views are added below only for the
        // styles that request them.
        this.setBackgroundColor(0);
        // Clipping is turned off so scaled guides, with circles growing up to 2.5 times their
        // size, can draw past this view's bounds.
        this.setClipChildren(false);
        this.setClipToPadding(false);
        WidgetStyle model = this.adModel;
        NodeStyle nodeStyle = model.nodeStyle;
        String type = nodeStyle.interactType;
        // Caching the type, threshold and click-area flag is required, since setupTouchListener()
        // and startAnimation() read these fields and not the style.
        this.interactType = type;
        this.swipeDistance = nodeStyle.slideThreshold;
        this.showClickArea = nodeStyle.showClickArea;
        Context context = this.context;
        DynamicAdView dynamicView = this.dynamicView;
        HttpProfileService configProvider = this.configProvider;
        HintContainer hint;
        // With no context or ad view nothing is built, hint stays null and the overlay keeps its
        // earlier visibility.
        if (context != null && dynamicView != null) {
            switch (type) {
                case "0":
                    hint = new SlideUpHintView(context, dynamicView, model);
                    break;
                case "2":
                    hint = new AdListener(context, model);
                    break;
                case "5":
                    {
                        NodeStyle style5 = model.nodeStyle;
                        // Type "5" uses SettingsAdHandler with the style's top margin when
                        // interactStyle is 1, and otherwise J1_2 in the same way as type "12".
                        if (style5.interactStyle == 1) {
                            int marginTop = style5.marginTop;
                            hint = new SettingsAdHandler(context, dynamicView, model, marginTop);
                            break;
                        }
                        hint = new J1_2(context, dynamicView, model);
                        break;
                    }
                case "6":
                case "11":
                    {
                        // Types "6" and "11" share a hand-and-ripple tap guide, held in an
                        // InterstitialAdRequest whose view becomes the hint's container.
                        InterstitialAdRequest holder = new InterstitialAdRequest(11, false);
                        hint = holder;
                        HandGuideLayout guideLayout = new HandGuideLayout(context);
                        guideLayout.showHand = true;
                        guideLayout.context = context;
                        AnimatorSet set = guideLayout.animatorSet = new AnimatorSet();
                        guideLayout.rippleView = new RippleView(context);
                        // A 50 dp ripple sits at the top-start corner, 40 dp down and 20 dp in
                        // from the start edge.
                        int rippleWidth = (int) CommonUtils.dpToPx(context, 50.0F);
                        int rippleHeight = (int) CommonUtils.dpToPx(context, 50.0F);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rippleWidth, rippleHeight);
                        params.gravity = 8388659;
                        params.topMargin = (int) CommonUtils.dpToPx(context, 40.0F);
                        // The start margin takes the left margin's value, and the end margin
                        // copies the right margin, which was never set.
                        params.setMarginStart(params.leftMargin = (int) CommonUtils.dpToPx(context, 20.0F));
                        params.setMarginEnd(params.rightMargin);
                        guideLayout.addView(guideLayout.rippleView, params);
                        guideLayout.handView = new ImageView(context);
                        int handWidth = (int) CommonUtils.dpToPx(context, 78.0F);
                        int handHeight = (int) CommonUtils.dpToPx(context, 78.0F);
                        FrameLayout.LayoutParams handParams = new FrameLayout.LayoutParams(handWidth, handHeight);
                        guideLayout.handView.setImageResource(ResourceUtils.getResourceId(context, "tt_splash_hand", "drawable"));
                        guideLayout.addView(guideLayout.handView, handParams);
                        (guideLayout.guideTextView = new TextView(context)).setTextColor(-1);
                        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-2, -2);
                        // The guide text sits at the bottom centre, 10 dp up, and starts GONE (8).
                        textParams.gravity = 81;
                        textParams.bottomMargin = (int) CommonUtils.dpToPx(context, 10.0F);
                        guideLayout.addView(guideLayout.guideTextView, textParams);
                        guideLayout.guideTextView.setVisibility(8);
                        // Four evenly spaced keyframes over 600 ms keep the hand at full size for
                        // the first two thirds, then shrink it to 90%; reverse mode repeating
                        // forever plays it back and forth.
                        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(guideLayout.handView, "scaleX",
                                new float[]{1.0F, 1.0F, 1.0F, 0.9F});
                        scaleXAnimator.setDuration(600L);
                        scaleXAnimator.setRepeatMode(2);
                        scaleXAnimator.setRepeatCount(-1);
                        // Only the X animator has a listener; both run together in the set, so it
                        // covers the pair.
                        scaleXAnimator.addListener(new SplashAnimatorListener(guideLayout, 4));
                        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(guideLayout.handView, "scaleY",
                                new float[]{1.0F, 1.0F, 1.0F, 0.9F});
                        scaleYAnimator.setDuration(600L);
                        scaleYAnimator.setRepeatMode(2);
                        scaleYAnimator.setRepeatCount(-1);
                        set.playTogether(scaleXAnimator, scaleYAnimator);
                        guideLayout.post(new com.google.android.gms.common.api.internal.F_2(guideLayout, 9));
                        holder.view = guideLayout;
                        // The guide is a 180 dp square centred in the overlay and pushed 20 dp
                        // from the left.
                        int layoutWidth = (int) CommonUtils.dpToPx(context, 180.0F);
                        int layoutHeight = (int) CommonUtils.dpToPx(context, 180.0F);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                        layoutParams.gravity = 17;
                        layoutParams.leftMargin = (int) CommonUtils.dpToPx(context, 20.0F);
                        guideLayout.setLayoutParams(layoutParams);
                        guideLayout.setGuideText(model.nodeStyle.guideText);
                        break;
                    }
                case "7":
                case "14":
                    {
                        // Types "7" and "14" use a larger tap guide with a multi-ring ripple, held
                        // in a NativeAdListener.
                        NativeAdListener holder = new NativeAdListener(16, false);
                        hint = holder;
                        RippleGuideLayout guideLayout = new RippleGuideLayout(context);
                        guideLayout.showHand = true;
                        guideLayout.context = context;
                        AnimatorSet set = guideLayout.animatorSet = new AnimatorSet();
                        RippleCircleView rippleView = new RippleCircleView(context, null, -1);
                        rippleView.color = -65536;
                        // The ripple starts at radius 18 and grows to 50, with up to 3 rings at
                        // speed 2 and 24 px strokes; it stays stopped until running is set below.
                        rippleView.radius = 18.0F;
                        rippleView.circleCount = 3;
                        rippleView.maxRadius = 50.0F;
                        rippleView.speed = 2;
                        rippleView.running = false;
                        ArrayList alphas = rippleView.alphas = new ArrayList<>();
                        ArrayList widths = rippleView.widths = new ArrayList<>();
                        rippleView.strokeWidth = 24;
                        (rippleView.ripplePaint = new Paint()).setAntiAlias(true);
                        rippleView.ripplePaint.setStrokeWidth(24);
                        // One ring is seeded at full alpha (255) and zero width, so there is
                        // something to draw as soon as the ripple runs.
                        alphas.add(Integer.valueOf(255));
                        widths.add(Integer.valueOf(0));
                        (rippleView.centerPaint = new Paint()).setAntiAlias(true);
                        rippleView.centerPaint.setColor(Color.parseColor("#0FFFFFFF"));
                        rippleView.centerPaint.setStyle(Paint.Style.FILL);
                        guideLayout.rippleView = rippleView;
                        int rippleWidth = (int) CommonUtils.dpToPx(context, 80.0F);
                        int rippleHeight = (int) CommonUtils.dpToPx(context, 80.0F);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rippleWidth, rippleHeight);
                        params.gravity = 8388659;
                        params.topMargin = (int) CommonUtils.dpToPx(context, 20.0F);
                        // The 80 dp ripple sits at the top-start corner, 20 dp in on each side,
                        // and the end margin copies the unset right margin.
                        params.setMarginStart(params.leftMargin = (int) CommonUtils.dpToPx(context, 20.0F));
                        params.setMarginEnd(params.rightMargin);
                        guideLayout.addView(guideLayout.rippleView, params);
                        RippleCircleView addedRipple = guideLayout.rippleView;
                        // The ripple is started as soon as it is added, and invalidate() asks for
                        // the first frame.
                        addedRipple.running = true;
                        addedRipple.invalidate();
                        guideLayout.handView = new ImageView(context);
                        int handWidth = (int) CommonUtils.dpToPx(context, 80.0F);
                        int handHeight = (int) CommonUtils.dpToPx(context, 80.0F);
                        FrameLayout.LayoutParams handParams = new FrameLayout.LayoutParams(handWidth, handHeight);
                        guideLayout.handView.setImageResource(ResourceUtils.getResourceId(context, "tt_splash_hand", "drawable"));
                        guideLayout.addView(guideLayout.handView, handParams);
                        (guideLayout.guideTextView = new TextView(context)).setTextColor(-1);
                        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-2, -2);
                        textParams.gravity = 81;
                        textParams.bottomMargin = (int) CommonUtils.dpToPx(context, 10.0F);
                        guideLayout.addView(guideLayout.guideTextView, textParams);
                        // The hand pulses between 100% and 80% over 1000 ms, slower and deeper
                        // than the "6"/"11" guide.
                        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(guideLayout.handView, "scaleX", new float[]{1.0F, 0.8F});
                        scaleXAnimator.setDuration(1000L);
                        scaleXAnimator.setRepeatMode(2);
                        scaleXAnimator.setRepeatCount(-1);
                        scaleXAnimator.addListener(new SplashAnimatorListener(guideLayout, 2));
                        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(guideLayout.handView, "scaleY", new float[]{1.0F, 0.8F});
                        scaleYAnimator.setDuration(1000L);
                        scaleYAnimator.setRepeatMode(2);
                        scaleYAnimator.setRepeatCount(-1);
                        set.playTogether(scaleXAnimator, scaleYAnimator);
                        guideLayout.post(new com.google.android.gms.common.api.internal.F_2(guideLayout, 7));
                        holder.view = guideLayout;
                        // Unlike "6"/"11", this 180 dp guide gets no left margin and stays
                        // centred.
                        int layoutWidth = (int) CommonUtils.dpToPx(context, 180.0F);
                        int layoutHeight = (int) CommonUtils.dpToPx(context, 180.0F);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                        layoutParams.gravity = 17;
                        guideLayout.setLayoutParams(layoutParams);
                        guideLayout.setGuideText(model.nodeStyle.guideText);
                        break;
                    }
                case "8":
                    {
                        // Type "8" uses a small hand-and-ripple guide held in a CallbackAdapter
                        // and placed at the end edge.
                        CallbackAdapter holder = new CallbackAdapter(16, false);
                        hint = holder;
                        HandClickLayout clickLayout = new HandClickLayout(context);
                        clickLayout.showHand = true;
                        clickLayout.context = context;
                        AnimatorSet set = clickLayout.animatorSet = new AnimatorSet();
                        clickLayout.rippleView = new RippleView(context);
                        int rippleWidth = (int) CommonUtils.dpToPx(context, 40.0F);
                        int rippleHeight = (int) CommonUtils.dpToPx(context, 40.0F);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rippleWidth, rippleHeight);
                        // The 40 dp ripple is centred vertically at the start edge, and the 62 dp
                        // hand is centred vertically.
                        params.gravity = 8388627;
                        clickLayout.addView(clickLayout.rippleView, params);
                        clickLayout.handView = new ImageView(context);
                        int handWidth = (int) CommonUtils.dpToPx(context, 62.0F);
                        int handHeight = (int) CommonUtils.dpToPx(context, 62.0F);
                        FrameLayout.LayoutParams handParams = new FrameLayout.LayoutParams(handWidth, handHeight);
                        handParams.gravity = 16;
                        clickLayout.handView.setImageResource(ResourceUtils.getResourceId(context, "tt_splash_hand", "drawable"));
                        clickLayout.addView(clickLayout.handView, handParams);
                        // The hand pulses between 100% and 90% over 800 ms, easing in and out.
                        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(clickLayout.handView, "scaleX", new float[]{1.0F, 0.9F});
                        scaleXAnimator.setDuration(800L);
                        scaleXAnimator.setRepeatMode(2);
                        scaleXAnimator.setRepeatCount(-1);
                        scaleXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        scaleXAnimator.addListener(new SplashAnimatorListener(clickLayout, 3));
                        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(clickLayout.handView, "scaleY", new float[]{1.0F, 0.9F});
                        scaleYAnimator.setDuration(800L);
                        scaleYAnimator.setRepeatMode(2);
                        scaleYAnimator.setRepeatCount(-1);
                        scaleYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        set.playTogether(scaleXAnimator, scaleYAnimator);
                        clickLayout.post(new com.google.android.gms.common.api.internal.F_2(clickLayout, 8));
                        holder.view = clickLayout;
                        // The guide is a square whose side is the ad's dynamic height, e.g. 120 px
                        // by 120 px, centred vertically at the end edge.
                        int dynamicHeight = dynamicView.getDynamicHeight();
                        int dynamicHeight1 = dynamicView.getDynamicHeight();
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dynamicHeight, dynamicHeight1);
                        layoutParams.gravity = 8388629;
                        clickLayout.setLayoutParams(layoutParams);
                        break;
                    }
                case "9":
                case "16":
                    {
                        // Types "9" and "16" build a shake guide wrapped in ShakeLayout and held
                        // in a LanguageBinding.
                        configProvider.getClass();
                        LanguageBinding binding = new LanguageBinding();
                        hint = binding;
                        binding.context = context;
                        binding.adModel = model;
                        binding.interactType = type;
                        DynamicClickListener dynamicClickListener = dynamicView.getDynamicClickListener();
                        try {
                            new JSONObject().put("convertActionType", 1);
                        } catch (Throwable e) {}
                        // Type "16" uses the localized string resources with dp text sizes, while
                        // "9" uses fixed English text with sp sizes. Both branches give matching
                        // views the same ids.
                        boolean isShakeStyle = "16".equals((String) binding.interactType);
                        Context bindingContext = (Context) binding.context;
                        if (isShakeStyle) {
                            // For type "16" the views stack vertically: hidden top and sub texts,
                            // the 60 dp rock icon, then the two shadowed white texts.
                            LinearLayout layout = new LinearLayout(bindingContext);
                            layout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                            layout.setOrientation(1);
                            TextView topTextView = new TextView(bindingContext);
                            topTextView.setId(2097610726);
                            LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(-2, -2);
                            topParams.gravity = 17;
                            topParams.setMargins(0, DisplayUtils.dp2px(bindingContext, 12.0F), 0, 0);
                            topTextView.setLayoutParams(topParams);
                            topTextView.setVisibility(4);
                            topTextView.setTextSize(1, 18.0F);
                            layout.addView(topTextView);
                            TextView subTextView = new TextView(bindingContext);
                            subTextView.setId(2097610728);
                            LinearLayout.LayoutParams subParams = new LinearLayout.LayoutParams(-2, -2);
                            subParams.gravity = 17;
                            subTextView.setLayoutParams(subParams);
                            subTextView.setVisibility(4);
                            subTextView.setTextSize(1, 14.0F);
                            layout.addView(subTextView);
                            LinearLayout iconLayout = new LinearLayout(bindingContext);
                            iconLayout.setId(2097610727);
                            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(-2, -2);
                            iconParams.gravity = 17;
                            iconLayout.setLayoutParams(iconParams);
                            iconLayout.setGravity(17);
                            iconLayout.setOrientation(1);
                            layout.addView(iconLayout);
                            ImageView rockView = new ImageView(bindingContext);
                            rockView.setId(2097610725);
                            int rockWidth = DisplayUtils.dp2px(bindingContext, 60.0F);
                            int rockHeight = DisplayUtils.dp2px(bindingContext, 60.0F);
                            rockView.setLayoutParams(new LinearLayout.LayoutParams(rockWidth, rockHeight));
                            rockView.setImageDrawable(ResourceUtils.getDrawable(bindingContext, "tt_splash_rock"));
                            iconLayout.addView(rockView);
                            TextView rockTopTextView = new TextView(bindingContext);
                            rockTopTextView.setId(2097610724);
                            LinearLayout.LayoutParams rockTopParams = new LinearLayout.LayoutParams(-2, -2);
                            rockTopParams.gravity = 17;
                            rockTopParams.setMargins(0, DisplayUtils.dp2px(bindingContext, 12.0F), 0, 0);
                            rockTopTextView.setLayoutParams(rockTopParams);
                            rockTopTextView.setSingleLine(true);
                            rockTopTextView.setText(bindingContext.getString(ResourceUtils.getResourceId(bindingContext, "tt_splash_rock_top_text", "string")));
                            rockTopTextView.setTextColor(-1);
                            rockTopTextView.setShadowLayer(4.0F, 3.0F, 3.0F, Color.parseColor("#99000000"));
                            rockTopTextView.setTextSize(1, 18.0F);
                            layout.addView(rockTopTextView);
                            TextView rockTextView = new TextView(bindingContext);
                            rockTextView.setId(2097610723);
                            LinearLayout.LayoutParams rockTextParams = new LinearLayout.LayoutParams(-2, -2);
                            rockTextParams.gravity = 17;
                            rockTextParams.setMargins(0, DisplayUtils.dp2px(bindingContext, 12.0F), 0, 0);
                            rockTextView.setLayoutParams(rockTextParams);
                            rockTextView.setShadowLayer(4.0F, 3.0F, 3.0F, Color.parseColor("#99000000"));
                            rockTextView.setTextSize(1, 14.0F);
                            rockTextView.setText(bindingContext.getString(ResourceUtils.getResourceId(bindingContext, "tt_splash_rock_text", "string")));
                            rockTextView.setTextColor(-1);
                            layout.addView(rockTextView);
                            ShakeLayout shakeLayout = new ShakeLayout(bindingContext, layout);
                            binding.shakeView = shakeLayout;
                            // Only type "16" sends clicks on the inner shake layout to the ad's
                            // click listener.
                            if (shakeLayout.getShakeLayout() != null) {
                                ((ShakeLayout) binding.shakeView).getShakeLayout()
                                        .setOnClickListener((View.OnClickListener) dynamicClickListener);
                            }
                        } else {
                            // For type "9" the hidden top text, the rock icon and "Shake it" sit
                            // together inside a 110 dp square, and the detail text sits below it.
                            LinearLayout layout = new LinearLayout(bindingContext);
                            layout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                            layout.setOrientation(1);
                            View subTextView = new TextView(bindingContext);
                            subTextView.setId(2097610728);
                            LinearLayout.LayoutParams subParams = new LinearLayout.LayoutParams(-2, -2);
                            subParams.gravity = 17;
                            subParams.setMargins(0, DisplayUtils.dp2px(bindingContext, 12.0F), 0, 0);
                            subTextView.setLayoutParams(subParams);
                            subTextView.setVisibility(4);
                            layout.addView(subTextView);
                            LinearLayout iconLayout = new LinearLayout(bindingContext);
                            iconLayout.setId(2097610727);
                            int iconWidth = DisplayUtils.dp2px(bindingContext, 110.0F);
                            int iconHeight = DisplayUtils.dp2px(bindingContext, 110.0F);
                            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
                            iconParams.gravity = 17;
                            iconLayout.setLayoutParams(iconParams);
                            iconLayout.setGravity(17);
                            iconLayout.setOrientation(1);
                            layout.addView(iconLayout);
                            TextView topTextView = new TextView(bindingContext);
                            topTextView.setId(2097610726);
                            topTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                            topTextView.setVisibility(4);
                            topTextView.setTextSize(2, 14.0F);
                            iconLayout.addView(topTextView);
                            ImageView rockView = new ImageView(bindingContext);
                            rockView.setId(2097610725);
                            int rockWidth = DisplayUtils.dp2px(bindingContext, 60.0F);
                            int rockHeight = DisplayUtils.dp2px(bindingContext, 60.0F);
                            rockView.setLayoutParams(new LinearLayout.LayoutParams(rockWidth, rockHeight));
                            rockView.setImageDrawable(ResourceUtils.getDrawable(bindingContext, "tt_splash_rock"));
                            iconLayout.addView(rockView);
                            TextView rockTopTextView = new TextView(bindingContext);
                            rockTopTextView.setId(2097610724);
                            rockTopTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                            rockTopTextView.setSingleLine(true);
                            rockTopTextView.setText("Shake it");
                            rockTopTextView.setTextColor(-1);
                            rockTopTextView.setTextSize(2, 14.0F);
                            iconLayout.addView(rockTopTextView);
                            TextView rockTextView = new TextView(bindingContext);
                            rockTextView.setId(2097610723);
                            LinearLayout.LayoutParams rockTextParams = new LinearLayout.LayoutParams(-2, -2);
                            rockTextParams.gravity = 17;
                            rockTextParams.setMargins(0, DisplayUtils.dp2px(bindingContext, 12.0F), 0, 0);
                            rockTextView.setLayoutParams(rockTextParams);
                            rockTextView.setShadowLayer(4.0F, 3.0F, 3.0F, Color.parseColor("#99000000"));
                            rockTextView.setText("Go to details page or third-party application");
                            rockTextView.setTextColor(-1);
                            layout.addView(rockTextView);
                            binding.shakeView = new ShakeLayout(bindingContext, layout);
                        }
                        // The shake guide fills the overlay, centred, and is shifted down by
                        // shakeOffsetY dp, or up when that value is negative.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                        ((ShakeLayout) binding.shakeView).setGravity(17);
                        params.gravity = 17;
                        ((ShakeLayout) binding.shakeView).setLayoutParams(params);
                        View shakeView = (ShakeLayout) binding.shakeView;
                        WidgetStyle bindingModel = (WidgetStyle) binding.adModel;
                        shakeView.setTranslationY(CommonUtils.dpToPx(bindingContext, bindingModel.nodeStyle.shakeOffsetY));
                        ((ShakeLayout) binding.shakeView).setShakeText(bindingModel.nodeStyle.guideText);
                        ((ShakeLayout) binding.shakeView).setClipChildren(false);
                        ((ShakeLayout) binding.shakeView).setOnShakeViewListener(new ShakeViewCallback());
                        break;
                    }
                case "10":
                    {
                        // Type "10" builds a slide-up button: a 46 by 32 dp rounded frame holding
                        // an arrow, kept at the bottom centre of a full-size layout.
                        SlideUpHintView slideHint = new SlideUpHintView(context, dynamicView, model, 0, 0);
                        hint = slideHint;
                        Context hintContext = (Context) slideHint.context;
                        SlideUpButtonView buttonView = new SlideUpButtonView(hintContext);
                        buttonView.animatorSet = new AnimatorSet();
                        LinearLayout layout = new LinearLayout(hintContext);
                        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                        layout.setGravity(81);
                        LinearLayout arrowLayout = new LinearLayout(hintContext);
                        int arrowWidth = DisplayUtils.dp2px(hintContext, 46.0F);
                        int arrowHeight = DisplayUtils.dp2px(hintContext, 32.0F);
                        arrowLayout.setLayoutParams(new LinearLayout.LayoutParams(arrowWidth, arrowHeight));
                        arrowLayout.setBackground(ResourceUtils.getDrawable(hintContext, "tt_interact_round_rect_stroke"));
                        arrowLayout.setGravity(17);
                        arrowLayout.setOrientation(1);
                        View arrowView = new ImageView(hintContext);
                        arrowView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                        arrowView.setBackground(ResourceUtils.getDrawable(hintContext, "tt_splash_slide_up_10"));
                        arrowLayout.addView(arrowView);
                        layout.addView(arrowLayout);
                        buttonView.buttonLayout = layout;
                        buttonView.addView(layout);
                        buttonView.setClipChildren(false);
                        buttonView.buttonTextView = (TextView) buttonView.findViewById(2097610748);
                        slideHint.guideView = buttonView;
                        // The button spans the full width at the bottom centre, raised by the
                        // style's bottom margin in dp; there is no default, so 0 stays 0.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                        params.gravity = 81;
                        params.bottomMargin = (int) CommonUtils.dpToPx((Context) slideHint.context, model.nodeStyle.bottomMargin);
                        ((SlideGuideView) slideHint.guideView).setLayoutParams(params);
                        ((SlideGuideView) slideHint.guideView).setSlideText(((WidgetStyle) slideHint.adModel).nodeStyle.guideText);
                        SlideGuideView guideView = (SlideGuideView) slideHint.guideView;
                        // The button text comes from the ad model; the check always holds here,
                        // because the guide was just built as a SlideUpButtonView.
                        if (guideView instanceof SlideUpButtonView) {
                            ((SlideUpButtonView) guideView).setButtonText(((WidgetStyle) slideHint.adModel).getButtonText());
                        }
                        break;
                    }
                case "12":
                    // Type "12" uses the same J1_2 hint that type "5" uses when its interactStyle
                    // is not 1.
                    hint = new J1_2(context, dynamicView, model);
                    break;
                case "13":
                    // Type "13" uses SettingsAdHandler with no top margin.
                    hint = new SettingsAdHandler(context, dynamicView, model, 0);
                    break;
                case "17":
                case "18":
                    {
                        // Types "17" and "18" build a wriggle guide held in TemplateHub, which
                        // also receives configProvider.
                        TemplateHub hub = new TemplateHub();
                        hint = hub;
                        hub.context = context;
                        hub.interactType = type;
                        hub.configProvider = configProvider;
                        int bottomMargin = model.nodeStyle.bottomMargin;
                        DynamicClickListener dynamicClickListener = dynamicView.getDynamicClickListener();
                        try {
                            new JSONObject().put("convertActionType", 2);
                        } catch (Throwable e) {}
                        boolean isWriggleStyle = "18".equals((String) hub.interactType);
                        HttpProfileService hubProvider = (HttpProfileService) hub.configProvider;
                        Context hubContext = (Context) hub.context;
                        // Only type "18" sends clicks on the inner layout to the ad and fills the
                        // top text.
                        if (isWriggleStyle) {
                            LinearLayout layout = SdkUtils.createWriggleLayout(hubContext);
                            WriggleLayout wriggleLayout = new WriggleLayout(hubContext, layout, hubProvider);
                            hub.wriggleView = wriggleLayout;
                            if (wriggleLayout.getWriggleLayout() != null) {
                                ((WriggleLayout) hub.wriggleView).getWriggleLayout()
                                        .setOnClickListener((View.OnClickListener) dynamicClickListener);
                            }
                            if (((WriggleLayout) hub.wriggleView).getTopTextView() != null) {
                                // An empty topText falls back to a string resource, passed to
                                // setText by its resource id.
                                if (TextUtils.isEmpty(model.nodeStyle.topText)) {
                                    ((WriggleLayout) hub.wriggleView).getTopTextView()
                                            .setText(ResourceUtils.getResourceId(hubContext, "tt_splash_wriggle_top_text_style_17", "string"));
                                } else {
                                    ((WriggleLayout) hub.wriggleView).getTopTextView().setText(model.nodeStyle.topText);
                                }
                            }
                        } else {
                            LinearLayout layout = SdkUtils.createWriggleLayout(hubContext);
                            hub.wriggleView = new WriggleLayout(hubContext, layout, hubProvider);
                        }
                        // The wriggle guide sits at the bottom centre and is lifted by translation
                        // rather than margin: a bottomMargin of 50 moves it up 50 dp, and 0 leaves
                        // it in place.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                        params.gravity = 81;
                        ((WriggleLayout) hub.wriggleView).setTranslationY(-(int) CommonUtils.dpToPx(hubContext, bottomMargin));
                        ((WriggleLayout) hub.wriggleView).setLayoutParams(params);
                        ((WriggleLayout) hub.wriggleView).setShakeText(model.nodeStyle.guideText);
                        ((WriggleLayout) hub.wriggleView).setClipChildren(false);
                        ((WriggleLayout) hub.wriggleView).getWriggleProgressIv();
                        ((WriggleLayout) hub.wriggleView).setOnShakeViewListener(new WriggleShakeListener());
                        break;
                    }
                case "20":
                    {
                        // Type "20" builds the brush guide: a 300 by 60 dp masked card, centred
                        // horizontally, with a hand above it, held in an AdRenderHandle.
                        AdRenderHandle handle = new AdRenderHandle(16, false);
                        BrushInteractLayout brush = new BrushInteractLayout(context);
                        brush.brushing = false;
                        brush.context = context;
                        RelativeLayout layout = new RelativeLayout(context);
                        layout.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
                        FrameLayout maskLayout = new FrameLayout(context);
                        maskLayout.setId(2097610741);
                        int maskWidth = DisplayUtils.dp2px(context, 300.0F);
                        int maskHeight = DisplayUtils.dp2px(context, 60.0F);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(maskWidth, maskHeight);
                        params.addRule(14);
                        maskLayout.setLayoutParams(params);
                        maskLayout.setBackground(ResourceUtils.getDrawable(context, "tt_interact_round_rect"));
                        MaskBrushView maskView = new MaskBrushView(context);
                        (maskView.maskPaint = new Paint()).setAntiAlias(true);
                        maskView.maskPaint.setDither(true);
                        // The mask paints the colour set here over the card, and strokes with the
                        // eraser remove it.
                        maskView.setMaskColor(-1426063361);
                        (maskView.bitmapPaint = new Paint()).setAntiAlias(true);
                        maskView.bitmapPaint.setDither(true);
                        (maskView.trackPaint = new Paint()).setColor(-7829368);
                        maskView.trackPaint.setAlpha(100);
                        maskView.trackPaint.setAntiAlias(true);
                        maskView.trackPaint.setDither(true);
                        Paint trackPaint = maskView.trackPaint;
                        Paint.Style strokeStyle = Paint.Style.STROKE;
                        trackPaint.setStyle(strokeStyle);
                        Paint capPaint = maskView.trackPaint;
                        Paint.Cap cap = Paint.Cap.ROUND;
                        capPaint.setStrokeCap(cap);
                        maskView.setWatermark(-1);
                        (maskView.eraserPaint = new Paint()).setAntiAlias(true);
                        maskView.eraserPaint.setDither(true);
                        Paint eraserPaint = maskView.eraserPaint;
                        PorterDuff.Mode mode = PorterDuff.Mode.CLEAR;
                        // The eraser uses CLEAR mode, so its strokes make mask pixels transparent
                        // and show the card below; the 60 px width is replaced by the mask height
                        // in startAnimation().
                        eraserPaint.setXfermode(new PorterDuffXfermode(mode));
                        maskView.eraserPaint.setStyle(strokeStyle);
                        maskView.eraserPaint.setStrokeCap(cap);
                        maskView.setEraserSize(60.0F);
                        maskView.eraserPath = new Path();
                        maskView.trackPath = new Path();
                        maskView.setId(2097610740);
                        maskView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        View trackView = new ImageView(context);
                        trackView.setId(2097610739);
                        int trackWidth = DisplayUtils.dp2px(context, 150.0F);
                        int trackHeight = DisplayUtils.dp2px(context, 30.0F);
                        ViewGroup.MarginLayoutParams trackParams = new FrameLayout.LayoutParams(trackWidth, trackHeight);
                        // The 150 by 30 dp track image is offset 40 dp right and 30 dp down, the
                        // same offset as the hand layout, so the hand starts over the track.
                        trackParams.setMargins(DisplayUtils.dp2px(context, 40.0F), DisplayUtils.dp2px(context, 30.0F), 0, 0);
                        trackView.setLayoutParams(trackParams);
                        trackView.setBackground(ResourceUtils.getDrawable(context, "tt_interact_round_rect"));
                        RelativeLayout textContainer = new RelativeLayout(context);
                        textContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                        LinearLayout textLayout = new LinearLayout(context);
                        textLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                        textLayout.setGravity(17);
                        textLayout.setOrientation(1);
                        TextView titleView = new TextView(context);
                        titleView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                        titleView.setText(context.getString(ResourceUtils.getResourceId(context, "tt_splash_brush_mask_title", "string")));
                        titleView.setTextColor(-1);
                        titleView.setTextSize(2, 20.0F);
                        TextView hintView = new TextView(context);
                        hintView.setId(2097610738);
                        ViewGroup.MarginLayoutParams hintParams = new LinearLayout.LayoutParams(-2, -2);
                        hintParams.setMargins(DisplayUtils.dp2px(context, 20.0F), DisplayUtils.dp2px(context, 5.0F), DisplayUtils.dp2px(context, 20.0F), 0);
                        hintView.setLayoutParams(hintParams);
                        hintView.setText(context.getString(ResourceUtils.getResourceId(context, "tt_splash_brush_mask_hint", "string")));
                        hintView.setTextColor(-1);
                        hintView.setTextSize(2, 14.0F);
                        textLayout.addView(titleView);
                        textLayout.addView(hintView);
                        textContainer.addView(textLayout);
                        maskLayout.addView(maskView);
                        maskLayout.addView(trackView);
                        maskLayout.addView(textContainer);
                        RelativeLayout handLayout = new RelativeLayout(context);
                        handLayout.setId(2097610737);
                        ViewGroup.MarginLayoutParams handParams = new RelativeLayout.LayoutParams(-2, -2);
                        handParams.setMargins(DisplayUtils.dp2px(context, 40.0F), DisplayUtils.dp2px(context, 30.0F), 0, 0);
                        handLayout.setLayoutParams(handParams);
                        ImageView handView = new ImageView(context);
                        handView.setId(2097610736);
                        handView.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
                        handView.setImageDrawable(ResourceUtils.getDrawable(context, "tt_splash_hand3"));
                        handLayout.addView(handView);
                        // The hand layout is added after the mask card, so it is drawn on top of
                        // it.
                        layout.addView(maskLayout);
                        layout.addView(handLayout);
                        brush.addView(layout);
                        // The fields are looked up by the ids given above, after the tree is
                        // attached to the brush layout, so each one finds the view built here.
                        brush.maskView = (MaskBrushView) brush.findViewById(2097610740);
                        brush.handLayout = (RelativeLayout) brush.findViewById(2097610737);
                        brush.brushTrackView = (ImageView) brush.findViewById(2097610739);
                        brush.maskContainer = (FrameLayout) brush.findViewById(2097610741);
                        brush.handView = (ImageView) brush.findViewById(2097610736);
                        brush.maskContainer.setClipChildren(false);
                        brush.hintTextView = (TextView) brush.findViewById(2097610738);
                        MaskBrushView foundMask = brush.maskView;
                        // The watermark drawable is set and F_2 is posted on the mask view only
                        // when the mask was found.
                        if (foundMask != null) {
                            foundMask.setWatermark(ResourceUtils.getResourceId(context, "tt_splash_brush_bg", "drawable"));
                            brush.maskView.post(new com.google.android.gms.common.api.internal.F_2(brush, 4));
                        }
                        hint = handle;
                        handle.view = brush;
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                        layoutParams.gravity = 81;
                        // A bottom margin of zero or less falls back to 0 when Scheduler is
                        // enabled, otherwise to 120; e.g. 0 with Scheduler off gives 120 dp.
                        int bottomMargin = model.nodeStyle.bottomMargin;
                        if (bottomMargin <= 0) {
                            if (Scheduler.isEnabled()) {
                                bottomMargin = 0;
                            } else {
                                bottomMargin = 120;
                            }
                        }
                        layoutParams.bottomMargin = (int) CommonUtils.dpToPx(context, bottomMargin);
                        brush.setLayoutParams(layoutParams);
                        brush.setClipChildren(false);
                        brush.setBrushText(model.nodeStyle.guideText);
                        break;
                    }
                // Type "22" uses SimpleHintView when Scheduler is enabled and AdTaskHandler
                // otherwise, matching the slide or brush listener that setupTouchListener()
                // chooses.
                case "22":
                    if (Scheduler.isEnabled()) {
                        hint = new SimpleHintView(context, model);
                        break;
                    }
                    hint = new AdTaskHandler(context, model);
                    break;
                // Type "24" with Scheduler enabled builds three pulsing circles with a rotating
                // hand; without Scheduler it falls back to SimpleHintView.
                case "24":
                    if (Scheduler.isEnabled()) {
                        GuideHolder holder = new GuideHolder(14, false);
                        NodeStyle style24 = model.nodeStyle;
                        double widthRatio = style24.widthRatio;
                        // A ratio of 0.0 means no scaling, so both are replaced by 1.0.
                        double widthScale = widthRatio == 0.0 ? 1.0 : widthRatio;
                        double heightRatio = style24.heightRatio;
                        double heightScale = heightRatio != 0.0 ? heightRatio : 1.0;
                        // Both sides come from the dynamic width: a 1000 px ad with no ratios
                        // gives a 320 by 320 guide.
                        int pulseWidth = (int) (dynamicView.getDynamicWidth() * 0.32 * widthScale);
                        int pulseHeight = (int) (dynamicView.getDynamicWidth() * 0.32 * heightScale);
                        RipplePulseView pulseView = new RipplePulseView(context);
                        pulseView.started = false;
                        AnimatorSet set = new AnimatorSet();
                        pulseView.animatorSet = set;
                        pulseView.context = context;
                        (pulseView.outerCircle = new View(context)).setBackground(RipplePulseView.createCircleDrawable("#1A7BBEFF", "#337BBEFF"));
                        double width = pulseWidth;
                        double height = pulseHeight;
                        // For 320 px the outer circle is 144 px, and the middle and inner circles
                        // are 80 px each.
                        FrameLayout.LayoutParams outerParams = new FrameLayout.LayoutParams((int) (width * 0.45),
                                (int) (height * 0.45));
                        outerParams.gravity = 17;
                        pulseView.outerCircle.setLayoutParams(outerParams);
                        pulseView.addView(pulseView.outerCircle);
                        (pulseView.middleCircle = new View(context)).setBackground(RipplePulseView.createCircleDrawable("#337BBEFF", "#807BBEFF"));
                        int innerSize = (int) (width * 0.25);
                        FrameLayout.LayoutParams middleParams = new FrameLayout.LayoutParams(innerSize, (int) (0.25 * height));
                        middleParams.gravity = 17;
                        pulseView.middleCircle.setLayoutParams(middleParams);
                        pulseView.addView(pulseView.middleCircle);
                        (pulseView.innerCircle = new View(context)).setBackground(RipplePulseView.createCircleDrawable("#807BBEFF", "#FF7BBEFF"));
                        FrameLayout.LayoutParams innerParams = new FrameLayout.LayoutParams(innerSize, innerSize);
                        innerParams.gravity = 17;
                        pulseView.innerCircle.setLayoutParams(innerParams);
                        pulseView.addView(pulseView.innerCircle);
                        (pulseView.handView = new ImageView(context))
                                .setImageResource(ResourceUtils.getResourceId(pulseView.getContext(), "tt_blue_hand", "drawable"));
                        pulseView.handView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // The hand is 62% by 53% of the guide, e.g. 198 by 169 px for a 320 px
                        // guide.
                        FrameLayout.LayoutParams handParams = new FrameLayout.LayoutParams((int) (width * 0.62),
                                (int) (height * 0.53));
                        handParams.gravity = 17;
                        // The top margin uses the hand's width and the left margin its height: 198
                        // / 2 - 5 = 94 and 169 / 2 - 5 = 79.
                        handParams.topMargin = handParams.width / 2 - 5;
                        handParams.leftMargin = handParams.height / 2 - 5;
                        pulseView.handView.setLayoutParams(handParams);
                        pulseView.addView(pulseView.handView);
                        ObjectAnimator outerScaleX = ObjectAnimator.ofFloat(pulseView.outerCircle, "scaleX", new float[]{1.0F, 2.0F, 1.0F});
                        ObjectAnimator outerScaleY = ObjectAnimator.ofFloat(pulseView.outerCircle, "scaleY", new float[]{1.0F, 2.0F, 1.0F});
                        ObjectAnimator middleScaleX = ObjectAnimator.ofFloat(pulseView.middleCircle, "scaleX", new float[]{1.0F, 2.5F, 1.0F});
                        ObjectAnimator middleScaleY = ObjectAnimator.ofFloat(pulseView.middleCircle, "scaleY", new float[]{1.0F, 2.5F, 1.0F});
                        ObjectAnimator innerScaleX = ObjectAnimator.ofFloat(pulseView.innerCircle, "scaleX", new float[]{1.0F, 1.5F, 1.0F});
                        ObjectAnimator innerScaleY = ObjectAnimator.ofFloat(pulseView.innerCircle, "scaleY", new float[]{1.0F, 1.5F, 1.0F});
                        (pulseView.handAnimator = ObjectAnimator.ofFloat(pulseView.handView, "rotation", new float[]{0.0F, -20.0F, 0.0F}))
                                .setDuration(1000L);
                        // All six circle scales run together for 1500 ms, with the outer circle
                        // doubling, the middle one growing 2.5 times and the inner one 1.5 times
                        // before returning.
                        set.setDuration(1500L);
                        set.setInterpolator(new AccelerateDecelerateInterpolator());
                        set.play(outerScaleX).with(outerScaleY).with(middleScaleX).with(middleScaleY).with(innerScaleX)
                                .with(innerScaleY);
                        set.addListener(new SplashAnimatorListener(pulseView, 1));
                        hint = holder;
                        holder.view = pulseView;
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(pulseWidth, pulseHeight);
                        layoutParams.gravity = 17;
                        // The guide is centred and then shifted by the style margins minus a fixed
                        // 7 dp on top and 3 dp on the left; a marginTop of 0 gives -7 dp.
                        layoutParams.topMargin = (int) CommonUtils.dpToPx(context, model.nodeStyle.marginTop - 7);
                        layoutParams.leftMargin = (int) CommonUtils.dpToPx(context, model.nodeStyle.marginLeft - 3);
                        pulseView.setLayoutParams(layoutParams);
                        break;
                    }
                    hint = new SimpleHintView(context, model);
                    break;
                // Type "29" builds a shake-to-unlock pill, a hand icon and a 17 sp white label, at
                // the bottom of a 300 dp tall container, held in a SlideUpHintView.
                case "29":
                    {
                        configProvider.getClass();
                        SlideUpHintView slideHint = new SlideUpHintView(context, dynamicView, model, 0, 2);
                        // The hint's context, model and ad view are assigned again after
                        // construction, so the code below reads them from these fields.
                        slideHint.context = context;
                        slideHint.adModel = model;
                        slideHint.dynamicView = dynamicView;
                        Context hintContext = (Context) slideHint.context;
                        ShakeContainer shakeContainer = new ShakeContainer(hintContext);
                        LinearLayout layout = new LinearLayout(hintContext);
                        layout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                        layout.setBackground(ResourceUtils.getDrawable(hintContext, "tt_splash_unlock_btn_bg"));
                        layout.setPadding(DisplayUtils.dp2px(hintContext, 38.0F), DisplayUtils.dp2px(hintContext, 20.0F), DisplayUtils.dp2px(hintContext, 38.0F), DisplayUtils.dp2px(hintContext, 20.0F));
                        layout.setGravity(17);
                        layout.setOrientation(0);
                        View handView = new ImageView(hintContext);
                        handView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                        handView.setBackground(ResourceUtils.getDrawable(hintContext, "tt_splash_shake_hand"));
                        TextView textView = new TextView(hintContext);
                        textView.setId(2097610747);
                        ViewGroup.MarginLayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
                        textParams.setMargins(DisplayUtils.dp2px(hintContext, 8.0F), 0, 0, 0);
                        textView.setLayoutParams(textParams);
                        textView.setTextSize(2, 17.0F);
                        textView.setTextColor(-1);
                        layout.addView(handView);
                        layout.addView(textView);
                        shakeContainer.addView(shakeContainer.shakeView = new ShakeViewLayout(hintContext, layout));
                        RelativeLayout.LayoutParams shakeParams = new RelativeLayout.LayoutParams(-2, -2);
                        // The pill is centred horizontally and aligned to the bottom of its
                        // container.
                        shakeParams.addRule(14);
                        shakeParams.addRule(12);
                        shakeContainer.shakeView.setLayoutParams(shakeParams);
                        slideHint.guideView = shakeContainer;
                        int containerHeight = (int) CommonUtils.dpToPx((Context) slideHint.context, 300.0F);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, containerHeight);
                        params.gravity = 81;
                        Context marginContext = (Context) slideHint.context;
                        int bottomMargin = model.nodeStyle.bottomMargin;
                        // The same fallback as type "20" applies: a margin of zero or less becomes
                        // 0 with Scheduler enabled, otherwise 120 dp.
                        if (bottomMargin <= 0) {
                            if (Scheduler.isEnabled()) {
                                bottomMargin = 0;
                            } else {
                                bottomMargin = 120;
                            }
                        }
                        params.bottomMargin = (int) CommonUtils.dpToPx(marginContext, bottomMargin);
                        ((SlideGuideView) slideHint.guideView).setLayoutParams(params);
                        ((SlideGuideView) slideHint.guideView).setClipChildren(false);
                        ((SlideGuideView) slideHint.guideView).setSlideText(((WidgetStyle) slideHint.adModel).nodeStyle.guideText);
                        SlideGuideView guideView = (SlideGuideView) slideHint.guideView;
                        if (guideView instanceof ShakeContainer) {
                            ShakeContainer shakeGuide = (ShakeContainer) guideView;
                            ((WidgetStyle) slideHint.adModel).nodeStyle.getClass();
                            // The shake text is cleared with null, and the pill's label is left to
                            // ShakeViewLayout.
                            shakeGuide.setShakeText(null);
                            ShakeViewLayout shakeView = ((ShakeContainer) (SlideGuideView) slideHint.guideView).getShakeView();
                            if (shakeView != null) {
                                // Shaking is reported through UnlockShakeCallback, and tapping the
                                // pill clicks the ad directly.
                                shakeView.setOnShakeViewListener(new UnlockShakeCallback());
                                shakeView.setOnClickListener((View.OnClickListener) ((DynamicAdView) slideHint.dynamicView)
                                        .getDynamicClickListener());
                            }
                        }
                        hint = slideHint;
                        break;
                    }
                default:
                    // Unknown types get no hint, so nothing is added and the overlay stays as it
                    // was.
                    hint = null;
                    break;
            }
        } else {
            hint = null;
        }
        this.interactor = hint;
        if (hint != null) {
            // The container must be set before setupTouchListener() runs, because that method
            // returns early when it is null.
            this.container = hint.getContainer();
            if (this.adModel.nodeStyle.dimBackground) {
                this.setBackgroundColor(Color.parseColor("#50000000"));
            }
            // For type "6" a full-size ProgressAnimator in the mask colour is added inside a
            // clipping frame before the hint, so the hint is drawn above it.
            if (TextUtils.equals(this.interactType, "6")) {
                NodeStyle style6 = this.adModel.nodeStyle;
                if (style6.useMaskColor && !TextUtils.isEmpty(style6.maskColor)) {
                    Context viewContext = this.context;
                    int maskColor = WidgetStyle.parseColor(this.adModel.nodeStyle.maskColor);
                    this.gradientView = new ProgressAnimator(viewContext, maskColor);
                } else {
                    Context viewContext = this.context;
                    int maskColor = Color.parseColor("#99000000");
                    this.gradientView = new ProgressAnimator(viewContext, maskColor);
                }
                Context groupContext = this.context;
                ViewGroup group = new FrameLayout(groupContext);
                group.addView(this.gradientView, new FrameLayout.LayoutParams(-1, -1));
                group.setClipChildren(true);
                this.addView(group, new FrameLayout.LayoutParams(-1, -1));
                // AnimatorTask with argument 0 runs on the next pass of the UI thread's queue,
                // after this method returns.
                this.post(new AnimatorTask(this, 0));
            }
            if (TextUtils.equals(this.interactType, "20")) {
                // The cast holds because type "20" always builds a BrushInteractLayout as the
                // container.
                this.brushLayout = ((BrushInteractLayout) this.interactor.getContainer());
            }
            // Type "24" with Scheduler enabled gets a full-size backdrop; an unparseable mask
            // colour leaves the default colour because the exception is caught.
            if (TextUtils.equals(this.interactType, "24") && Scheduler.isEnabled()) {
                int backgroundColor = Color.parseColor("#99000000");
                NodeStyle style24 = this.adModel.nodeStyle;
                if (style24.useMaskColor && !TextUtils.isEmpty(style24.maskColor)) {
                    try {
                        backgroundColor = WidgetStyle.parseColor(this.adModel.nodeStyle.maskColor);
                    } catch (Exception e) {}
                }
                Context viewContext = this.context;
                View backgroundView = new View(viewContext);
                backgroundView.setBackgroundColor(backgroundColor);
                this.addView(backgroundView, new FrameLayout.LayoutParams(-1, -1));
            }
            // The hint container is added last so it draws above any mask or backdrop, then
            // touches are wired and the overlay becomes VISIBLE (0).
            this.addView(this.interactor.getContainer());
            this.setupTouchListener(this.interactor.getContainer());
            this.setVisibility(0);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hiding the hint on detach stops its guide; any exception is logged, so detaching never
        // throws from here.
        try {
            HintContainer hint = this.interactor;
            if (hint != null) {
                hint.hide();
            }
        } catch (Exception v0) {
            AdLog.error(v0.getMessage());
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent arg2) {
        // For InterceptTouchListener types the overlay takes every touch before its children, so
        // the listener sees the whole gesture; other types keep the default interception.
        return this.touchListener instanceof InterceptTouchListener ? true : super.onInterceptTouchEvent(arg2);
    }

    /**
     * The constructor does not fill the public fields, and render() reads the context field and
     * not getContext(), so the caller must set them first.
     */
    public SplashInteractView(Context context) {
        super(context);
    }
}

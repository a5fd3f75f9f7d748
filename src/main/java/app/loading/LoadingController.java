/*
 * Builds one of four loading overlays inside a new LoadingView: a large icon with a percent
 * readout, an icon with app name and a progress bar, a row of bouncing bars, or two rotating
 * circles. It then drives a simulated percent counter and a looping motion on that overlay. Each
 * init method creates the views, stores them on the LoadingView, and reads them back through its
 * getters into this controller's fields, which loadIcon and the start methods use later. The
 * matching init method must run before a start method: startRotationAnimation needs the circles
 * from initCircleLoading, and startBounceAnimation animates bars only after initWaveLoading.
 */
package app.loading;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import adview.AdIconView;
import adview.AdLogoView;
import adview.CircleView;
import imageloader.ImageLoaderFactory;
import loadingview.BaseLoadingView;
import loadingview.LoadingView;
import app.material.MaterialMeta;
import app.nativead.ImageLoadRequest;
import support.ResourceUtils;
import utils.SdkUtils;
import widget.CircleContainer;
import widget.DotsContainer;
import widget.LoadingProgressBar;
import widget.TextLabel;

/**
 * Builds the loading overlay views and runs their animations.
 */
public final class LoadingController {

    /**
     * These fields are copied from the presenter at construction and never reassigned; adInfo
     * supplies the icon URL and the app name text.
     */
    public final Context context;
    public final MaterialMeta adInfo;
    public final String slotId;
    /**
     * Read only by initLoadingLayoutWithProgress, where the value 1 alone lets the landing page's
     * app name take precedence.
     */
    public final int loadingType;

    public int stage = 0;
    /**
     * Each init method replaces this with a new LoadingView but overwrites only the child fields
     * its own layout has, so fields from an earlier layout can stay set.
     */
    public BaseLoadingView loadingView;
    /**
     * Set by every init method; all four layouts build a number label with the same id.
     */
    public TextLabel loadingProgressNumber;
    /**
     * Set only by the simple and progress layouts; loadIcon writes to it, so loadIcon must not run
     * before one of those two init methods.
     */
    public AdIconView loadingIcon;
    public TextLabel loadingAppName;
    /**
     * Set only by initLoadingLayoutWithProgress; it is the bar that sits inside the framed
     * container.
     */
    public LoadingProgressBar loadingProgressBar;
    /**
     * Left null unless initWaveLoading has run, and startBounceAnimation checks for that null
     * before animating bars.
     */
    public DotsContainer waveContainer;
    public AdLogoView loadingLogo;
    /**
     * Set only by initCircleLoading; startRotationAnimation animates both circles without a null
     * check, so that layout must be built first.
     */
    public CircleView innerCircle;
    public CircleView outerCircle;

    /**
     * Holds the looping motion from whichever start method ran last; progressAnimatorSet holds the
     * two-phase percent counter.
     */
    public AnimatorSet animatorSet;
    public AnimatorSet progressAnimatorSet;

    /**
     * Reads the presenter's context, material, slot id and loading type once, so reassigning them
     * on the presenter later does not affect this controller.
     */
    public LoadingController(AdPresenter presenter) {
        this.context = presenter.context;
        this.adInfo = presenter.materialMeta;
        this.slotId = presenter.slotId;
        this.loadingType = presenter.loadingType;
    }

    /**
     * Builds the simplest layout: an 80 dp icon above a white 30 dp "Loading NN%" row, all in a
     * centred vertical column. It then starts icon loading and wires the logo click with listener
     * index 1.
     */
    public final void initLoadingLayoutSimple() {
        LoadingView loadingView = new LoadingView(context);
        final LinearLayout loadingLayoutV = new LinearLayout(context);
        final RelativeLayout.LayoutParams loadingLayoutVLP =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingLayoutVLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingLayoutV.setLayoutParams(loadingLayoutVLP);
        loadingLayoutV.setGravity(Gravity.CENTER);
        loadingLayoutV.setOrientation(LinearLayout.VERTICAL);

        //loadingView.icon
        int iconWidthAndHeight = SdkUtils.dipToPixels(context, 80);
        loadingView.icon = new AdIconView(context);
        loadingView.icon.setId(520093745);//tt_full_reward_loading_ad_icon
        RelativeLayout.LayoutParams icoLayoutP = new RelativeLayout.LayoutParams(iconWidthAndHeight, iconWidthAndHeight);
        // The 15 dp top and 40 dp bottom margins space the icon from the top of the column and
        // from the percent row beneath it.
        icoLayoutP.topMargin = SdkUtils.dipToPixels(context, 15);
        icoLayoutP.bottomMargin = SdkUtils.dipToPixels(context, 40);
        loadingView.icon.setLayoutParams(icoLayoutP);

        //loadingView.progressNumber
        LinearLayout horizontalLayout = new LinearLayout(context);
        horizontalLayout.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
        horizontalLayout.setGravity(Gravity.CENTER);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The percent row is three labels side by side: the fixed word, the number label (which
        // gets no text here) and a fixed "%".
        TextLabel loading = new TextLabel(context);
        RelativeLayout.LayoutParams loadingLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        loading.setLayoutParams(loadingLP);
        loading.setTextColor(Color.parseColor("#FFFFFF"));
        loading.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        // The trailing space keeps the number from touching the word, because the three labels
        // have no margins between them.
        loading.setText("Loading ");

        loadingView.progressNumber = new TextLabel(context);
        loadingView.progressNumber.setId(520093749); //tt_full_reward_loading_progress
        RelativeLayout.LayoutParams textLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingView.progressNumber.setLayoutParams(textLP);
        loadingView.progressNumber.setTextColor(Color.parseColor("#FFFFFF"));
        loadingView.progressNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);

        TextLabel percent = new TextLabel(context);
        RelativeLayout.LayoutParams percentLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        percent.setLayoutParams(percentLP);
        percent.setTextColor(Color.parseColor("#FFFFFF"));
        percent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        percent.setText("%");
        horizontalLayout.addView(loading);
        horizontalLayout.addView(loadingView.progressNumber);
        horizontalLayout.addView(percent);
        loadingLayoutV.addView(loadingView.icon);
        loadingLayoutV.addView(horizontalLayout);

        // The logo is added before the column, so the column is drawn above it wherever they
        // overlap; the other three layouts add the logo last instead.
        loadingView.initLogo(context);
        loadingView.addView(loadingView.logo);
        loadingView.addView(loadingLayoutV);

        // The new views are read back through the LoadingView getters into this controller's
        // fields, where loadIcon and the animations find them.
        this.loadingView = loadingView;
        loadingIcon = loadingView.getLoadingIcon();
        loadingProgressNumber = this.loadingView.getLoadingProgressNumber();
        loadingLogo = this.loadingView.getLoadingLogo();
        // Called only after loadingIcon is assigned, because it sets that field's visibility or
        // hands it to the image loader.
        loadIcon();
        loadingLogo.setOnClickListener(new LoadingLogoClickListener(this, 1));
    }

    /**
     * Builds the fuller layout: a 60 dp icon, a line for the app name, a framed horizontal
     * progress bar and a dimmed 17 dp "Loading NN%" row. The logo gets listener index 0.
     */
    public final void initLoadingLayoutWithProgress() {
        LoadingView loadingView = new LoadingView(context);

        LinearLayout loadingLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams loadingLayoutLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingLayoutLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingLayout.setLayoutParams(loadingLayoutLP);
        loadingLayout.setGravity(Gravity.CENTER);
        loadingLayout.setOrientation(LinearLayout.VERTICAL);

        //loadingView.icon
        loadingView.icon = new AdIconView(context);
        loadingView.icon.setId(520093745); //tt_full_reward_loading_ad_icon
        RelativeLayout.LayoutParams iconLP =
                new RelativeLayout.LayoutParams(SdkUtils.dipToPixels(context, 60),
                        SdkUtils.dipToPixels(context, 60));
        loadingView.icon.setLayoutParams(iconLP);

        //loadingView.appName
        loadingView.appName = new TextLabel(context);
        loadingView.appName.setId(520093746); //tt_full_reward_loading_tvName
        RelativeLayout.LayoutParams appNameLP =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        SdkUtils.dipToPixels(context, 28));
        appNameLP.topMargin = SdkUtils.dipToPixels(context, 24);
        loadingView.appName.setLayoutParams(appNameLP);
        loadingView.appName.setEllipsize(TextUtils.TruncateAt.END);
        loadingView.appName.setGravity(Gravity.CENTER);
        // A single line capped at 150 dp and ellipsized at the end, so a long name is cut off with
        // an ellipsis instead of wrapping or widening the column; its height is fixed at 28 dp.
        loadingView.appName.setMaxWidth(SdkUtils.dipToPixels(context, 150));
        loadingView.appName.setSingleLine(true);
        loadingView.appName.setTextColor(Color.parseColor("#ffffff"));
        loadingView.appName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);

        //LoadingView.progressBar
        RelativeLayout progressBarContainer = new RelativeLayout(context);
        RelativeLayout.LayoutParams progressBarContainerLP =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressBarContainerLP.topMargin = SdkUtils.dipToPixels(context, 32);
        progressBarContainer.setLayoutParams(progressBarContainerLP);
        View progressBarView = new View(context);
        progressBarView.setId(520093747);
        RelativeLayout.LayoutParams sLP = new RelativeLayout.LayoutParams(
                SdkUtils.dipToPixels(context, 206),
                SdkUtils.dipToPixels(context, 19));
        progressBarView.setLayoutParams(sLP);
        // The frame drawable is looked up by name at run time through ResourceUtils rather than
        // through a generated resource field.
        progressBarView.setBackgroundResource(ResourceUtils.getIdentifier(context, "tt_ad_loading_rect", "drawable"));

        loadingView.progressBar = new LoadingProgressBar(context,
                android.R.style.Widget_ProgressBar_Horizontal);
        loadingView.progressBar.setId(520093748); //tt_full_reward_loading_progressBar
        RelativeLayout.LayoutParams progressBarLP =
                new RelativeLayout.LayoutParams(SdkUtils.dipToPixels(context, 200),
                        SdkUtils.dipToPixels(context, 13));
        progressBarLP.topMargin = SdkUtils.dipToPixels(context, 3);
        progressBarLP.leftMargin = SdkUtils.dipToPixels(context, 3);
        progressBarLP.setMarginStart(SdkUtils.dipToPixels(context, 3));
        loadingView.progressBar.setLayoutParams(progressBarLP);
        // The range runs to 100, and the initial value of 1 is the same value the percent counter
        // starts from.
        loadingView.progressBar.setMax(100);
        loadingView.progressBar.setProgress(1);
        loadingView.progressBar.setProgressDrawable(
                ResourceUtils.getDrawable(context, "tt_full_reward_loading_progress_style"));

        progressBarContainer.addView(progressBarView);
        progressBarContainer.addView(loadingView.progressBar);

        //loadingView.progressNumber
        LinearLayout horizontalLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams horizontalLayoutLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        horizontalLayoutLP.topMargin = SdkUtils.dipToPixels(context, 13);
        horizontalLayout.setLayoutParams(horizontalLayoutLP);
        horizontalLayout.setGravity(Gravity.CENTER);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextLabel loading = new TextLabel(context);
        RelativeLayout.LayoutParams loadingLP =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        loading.setLayoutParams(loadingLP);
        // All three labels get alpha 0.5, so this percent row is dimmed, unlike the solid white
        // rows in the simple and wave layouts.
        loading.setAlpha(0.5f);
        loading.setTextColor(Color.parseColor("#FFFFFF"));
        loading.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        loading.setText("Loading");

        loadingView.progressNumber = new TextLabel(context);
        loadingView.progressNumber.setId(520093749); //tt_full_reward_loading_progress
        RelativeLayout.LayoutParams progressNumberLP =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingView.progressNumber.setLayoutParams(progressNumberLP);
        loadingView.progressNumber.setAlpha(0.5f);
        loadingView.progressNumber.setTextColor(Color.parseColor("#FFFFFF"));
        loadingView.progressNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);

        TextLabel percent = new TextLabel(context);
        RelativeLayout.LayoutParams percentLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        percent.setLayoutParams(percentLP);
        percent.setAlpha(0.5f);
        percent.setTextColor(Color.parseColor("#FFFFFF"));
        percent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        percent.setText("%");
        horizontalLayout.addView(loading);
        horizontalLayout.addView(loadingView.progressNumber);
        horizontalLayout.addView(percent);

        loadingLayout.addView(loadingView.icon);
        loadingLayout.addView(loadingView.appName);

        // Column order from top to bottom is icon, app name, progress bar container, then percent
        // row.
        loadingLayout.addView(progressBarContainer);
        loadingLayout.addView(horizontalLayout);

        loadingView.initLogo(context);
        loadingView.addView(loadingLayout);
        // The logo is added last, so it is drawn above the centred column.
        loadingView.addView(loadingView.logo);

        this.loadingView = loadingView;
        loadingIcon = loadingView.getLoadingIcon();
        loadingAppName = this.loadingView.getLoadingAppName();
        loadingProgressBar = this.loadingView.getLoadingProgressBar();
        loadingProgressNumber = this.loadingView.getLoadingProgressNumber();
        loadingLogo = this.loadingView.getLoadingLogo();

        // The app name is chosen in this order. When loadingType is 1 and the landing page has a
        // non-empty appName, that name is shown. Otherwise the material's getData() text is used
        // if it is non-empty. Otherwise the label is set to GONE, so it takes no space. For
        // example, type 2 with both values present shows getData().
        if (loadingType == 1
                && this.adInfo.getLandingPage() != null
                && !TextUtils.isEmpty(this.adInfo.getLandingPage().appName)) {
            loadingAppName.setText(this.adInfo.getLandingPage().appName);
        } else if (!TextUtils.isEmpty(this.adInfo.getData())) {
            loadingAppName.setText(this.adInfo.getData());
        } else {
            loadingAppName.setVisibility(View.GONE);
        }
        // Called only after loadingIcon is assigned, for the same reason as in the simple layout.
        loadIcon();
        loadingLogo.setOnClickListener(new LoadingLogoClickListener(this, 0));
    }

    /**
     * Builds five bouncing bars above a white 30 dp "Loading NN%" row. This layout has no icon, so
     * it does not call loadIcon, and the logo gets listener index 2.
     */
    public final void initWaveLoading() {
        LoadingView loadingView = new LoadingView(context);
        final LinearLayout loadingLayoutV = new LinearLayout(context);
        final RelativeLayout.LayoutParams loadingLayoutVLP =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingLayoutVLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingLayoutV.setLayoutParams(loadingLayoutVLP);
        loadingLayoutV.setOrientation(LinearLayout.VERTICAL);
        loadingLayoutV.setGravity(Gravity.CENTER);

        // The bars sit in a full-width DotsContainer 60 dp tall; startBounceAnimation reads its
        // children by index, so the add order below is also the order used for alternating phase.
        loadingView.waveContainer = new DotsContainer(context);
        loadingView.waveContainer.setId(520093750);//tt_full_reward_loading_three_Image
        LinearLayout.LayoutParams waveContainerLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                SdkUtils.dipToPixels(context, 60));
        loadingView.waveContainer.setLayoutParams(waveContainerLP);
        loadingView.waveContainer.setOrientation(LinearLayout.HORIZONTAL);
        loadingView.waveContainer.setGravity(Gravity.CENTER);

        // Each bar is 17 dp wide and 35 dp tall, which leaves 25 dp of the container's 60 dp
        // height for the vertical bounce.
        int defaultWidth = 17;
        int defaultHeight = 35;
        int width = SdkUtils.dipToPixels(context, defaultWidth);
        int height = SdkUtils.dipToPixels(context, defaultHeight);

        View waveOne = new View(context);
        // A negative margin of 1.5 dp goes on the inner side of each neighbouring pair: on the
        // right or end edge of bars one and two, on the left or start edge of bars four and five,
        // and on neither side of the middle bar. As a result, each of the four gaps overlaps by
        // 1.5 dp.
        int leftMargin = SdkUtils.dipToPixels(context, -1.5f);
        LinearLayout.LayoutParams waveOneLP = new LinearLayout.LayoutParams(width, height);
        waveOneLP.rightMargin = leftMargin;
        waveOneLP.setMarginEnd(leftMargin);
        waveOne.setLayoutParams(waveOneLP);
        // The two outer bars use left and right edge drawables, while the three inner bars share
        // the middle drawable.
        waveOne.setBackground(ResourceUtils.getDrawable(context, "tt_ad_loading_three_left"));

        View waveTwo = new View(context);
        LinearLayout.LayoutParams waveTwoLP = new LinearLayout.LayoutParams(width, height);
        waveTwoLP.rightMargin = leftMargin;
        waveTwoLP.setMarginEnd(leftMargin);
        waveTwo.setLayoutParams(waveTwoLP);
        waveTwo.setBackground(ResourceUtils.getDrawable(context, "tt_ad_loading_three_mid"));

        View waveThree = new View(context);
        LinearLayout.LayoutParams waveThreeLP = new LinearLayout.LayoutParams(width, height);
        waveThree.setLayoutParams(waveThreeLP);
        waveThree.setBackground(ResourceUtils.getDrawable(context, "tt_ad_loading_three_mid"));

        View waveFour = new View(context);
        LinearLayout.LayoutParams waveFourLP = new LinearLayout.LayoutParams(width, height);
        waveFourLP.leftMargin = leftMargin;
        waveFourLP.setMarginStart(leftMargin);
        waveFour.setLayoutParams(waveFourLP);
        waveFour.setBackground(ResourceUtils.getDrawable(context, "tt_ad_loading_three_mid"));

        View waveFive = new View(context);
        LinearLayout.LayoutParams waveFiveLP = new LinearLayout.LayoutParams(width, height);
        waveFiveLP.leftMargin = leftMargin;
        waveFiveLP.setMarginStart(leftMargin);
        waveFive.setLayoutParams(waveFiveLP);
        waveFive.setBackground(ResourceUtils.getDrawable(context, "tt_ad_loading_three_right"));

        loadingView.waveContainer.addView(waveOne);
        loadingView.waveContainer.addView(waveTwo);
        loadingView.waveContainer.addView(waveThree);
        loadingView.waveContainer.addView(waveFour);
        loadingView.waveContainer.addView(waveFive);

        //loadingView.progressNumber
        LinearLayout horizontalLayout = new LinearLayout(context);
        LinearLayout.LayoutParams horizontalLayoutLP =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        horizontalLayoutLP.topMargin = SdkUtils.dipToPixels(context, 10);
        horizontalLayout.setLayoutParams(horizontalLayoutLP);
        horizontalLayout.setGravity(Gravity.CENTER);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextLabel loading = new TextLabel(context);
        RelativeLayout.LayoutParams loadingLP =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        loading.setLayoutParams(loadingLP);
        loading.setTextColor(Color.parseColor("#FFFFFF"));
        loading.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        loading.setText("Loading ");

        loadingView.progressNumber = new TextLabel(context);
        loadingView.progressNumber.setId(520093749); //tt_full_reward_loading_progress
        RelativeLayout.LayoutParams progressNumberLP =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingView.progressNumber.setLayoutParams(progressNumberLP);
        loadingView.progressNumber.setTextColor(Color.parseColor("#FFFFFF"));
        loadingView.progressNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);

        TextLabel percent = new TextLabel(context);
        RelativeLayout.LayoutParams percentLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        percent.setLayoutParams(percentLP);
        percent.setTextColor(Color.parseColor("#FFFFFF"));
        percent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        percent.setText("%");
        horizontalLayout.addView(loading);
        horizontalLayout.addView(loadingView.progressNumber);
        horizontalLayout.addView(percent);

        // Column order is the bars first, then the percent row, and the logo is added last so it
        // is drawn on top.
        loadingLayoutV.addView(loadingView.waveContainer);
        loadingLayoutV.addView(horizontalLayout);
        loadingView.initLogo(context);
        loadingView.addView(loadingLayoutV);
        loadingView.addView(loadingView.logo);

        this.loadingView = loadingView;
        waveContainer = loadingView.getWaveContainer();
        loadingProgressNumber = this.loadingView.getLoadingProgressNumber();
        loadingLogo = this.loadingView.getLoadingLogo();
        loadingLogo.setOnClickListener(new LoadingLogoClickListener(this, 2));
    }

    /**
     * Builds two concentric rotating circles behind a centred "NN%" readout and a dim "loading"
     * caption. There is no icon, so loadIcon is not called, and the logo gets listener index 3.
     */
    public final void initCircleLoading() {
        LoadingView loadingView = new LoadingView(context);
        LinearLayout loadingLayoutV = new LinearLayout(context);
        RelativeLayout.LayoutParams loadingLayoutVLP =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingLayoutVLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingLayoutV.setLayoutParams(loadingLayoutVLP);
        loadingLayoutV.setGravity(Gravity.CENTER);
        loadingLayoutV.setOrientation(LinearLayout.VERTICAL);

        //loadingView.progressNumber
        LinearLayout horizontalLayout = new LinearLayout(context);
        LinearLayout.LayoutParams horizontalLayoutLP =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        horizontalLayout.setLayoutParams(horizontalLayoutLP);
        horizontalLayout.setGravity(Gravity.CENTER);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);


        loadingView.progressNumber = new TextLabel(context);
        loadingView.progressNumber.setId(520093749); //tt_full_reward_loading_progress
        LinearLayout.LayoutParams progressNumberLP =
                new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The number and the "%" label both get a 15 dp top margin, which keeps the two aligned in
        // their row.
        progressNumberLP.topMargin = SdkUtils.dipToPixels(context, 15);
        loadingView.progressNumber.setLayoutParams(progressNumberLP);
        loadingView.progressNumber.setTextColor(Color.parseColor("#FFFFFF"));
        loadingView.progressNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);

        TextLabel percent = new TextLabel(context);
        RelativeLayout.LayoutParams percentLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        percentLP.topMargin = SdkUtils.dipToPixels(context, 15);
        percent.setLayoutParams(percentLP);
        percent.setTextColor(Color.parseColor("#FFFFFF"));
        percent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        percent.setText("%");
        horizontalLayout.addView(loadingView.progressNumber);
        horizontalLayout.addView(percent);

        // The caption is dimmed to alpha 0.34 and carries a 15 dp bottom margin as the last item
        // in the column.
        TextLabel loadingText = new TextLabel(context);
        LinearLayout.LayoutParams loadingTextLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        loadingTextLP.bottomMargin = SdkUtils.dipToPixels(context, 15);
        loadingText.setLayoutParams(loadingTextLP);
        loadingText.setAlpha(0.34f);
        loadingText.setText("loading");
        loadingText.setTextColor(Color.parseColor("#FFFFFF"));
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);

        loadingLayoutV.addView(horizontalLayout);
        loadingLayoutV.addView(loadingText);

        // The circles sit in a full-size container that is added after the text column, so they
        // are drawn over it; both CircleViews fill the width and wrap their height.
        CircleContainer circleContainer = new CircleContainer(context);
        RelativeLayout.LayoutParams circleContainerLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        circleContainer.setLayoutParams(circleContainerLP);

        loadingView.innerCircle = new CircleView(context);
        loadingView.innerCircle.setId(520093751); //tt_full_reward_loading_inner_circle
        FrameLayout.LayoutParams frameLayoutLP =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        loadingView.innerCircle.setLayoutParams(frameLayoutLP);

        loadingView.outerCircle = new CircleView(context);
        loadingView.outerCircle.setId(520093752); //tt_full_reward_loading_outer_circle
        FrameLayout.LayoutParams outerCircleLP =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        loadingView.outerCircle.setLayoutParams(outerCircleLP);

        circleContainer.addView(loadingView.innerCircle);
        circleContainer.addView(loadingView.outerCircle);

        loadingView.initLogo(context);
        loadingView.addView(loadingLayoutV);
        loadingView.addView(circleContainer);
        loadingView.addView(loadingView.logo);

        this.loadingView = loadingView;
        innerCircle = loadingView.getInnerCircle();
        outerCircle = this.loadingView.getOuterCircle();
        // The radii are 80 dp for the inner circle and 95 dp for the outer one, so the circles sit
        // 15 dp apart. Each paintTwo is fetched, changed and set back, so the CircleView receives
        // the new colour and, for the outer circle, a 6 px stroke width.
        this.innerCircle.setRadius(SdkUtils.dipToPixels(context, 80));
        Paint innerCirclePaintTwo = this.innerCircle.getPaintTwo();
        innerCirclePaintTwo.setColor(Color.parseColor("#C4C4C4"));
        this.innerCircle.setPaintTwo(innerCirclePaintTwo);
        this.outerCircle.setRadius(SdkUtils.dipToPixels(context, 95));
        Paint outerCirclePaintTwo = this.outerCircle.getPaintTwo();
        outerCirclePaintTwo.setStrokeWidth(6);
        outerCirclePaintTwo.setColor(Color.parseColor("#118BFF"));
        this.outerCircle.setPaintTwo(outerCirclePaintTwo);

        loadingProgressNumber = this.loadingView.getLoadingProgressNumber();
        loadingLogo = this.loadingView.getLoadingLogo();
        loadingLogo.setOnClickListener(new LoadingLogoClickListener(this, 3));
    }

    /**
     * Spins the inner circle once every 1500 ms (2000 x 0.75) at constant speed and the outer one
     * every 2500 ms (2000 x 1.25), both without end, then starts the percent counter.
     */
    public final void startRotationAnimation() {
        animatorSet = new AnimatorSet();
        ObjectAnimator ra1 = ObjectAnimator.ofFloat(innerCircle, "rotation", 0.0F, 360F);
        ra1.setDuration((long) (2000 * 0.75));
        ra1.setInterpolator(new LinearInterpolator());
        ra1.setRepeatCount(ValueAnimator.INFINITE);
        // No interpolator is set here, so the outer circle uses the ObjectAnimator default. It
        // eases in and out on each turn instead of turning at constant speed like the inner
        // circle.
        ObjectAnimator ra2 = ObjectAnimator.ofFloat(outerCircle, "rotation", 0.0F, 360F);
        ra2.setDuration((long) (2000 * 1.25));
        ra2.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.playTogether(ra1, ra2);
        animatorSet.start();
        startProgressAnimation();
    }


    /**
     * Bounces each bar in the wave container up and down without end, with neighbouring bars in
     * opposite phase, then starts the percent counter. When waveContainer is null, only the
     * counter starts.
     */
    public final void startBounceAnimation() {
        animatorSet = new AnimatorSet();
        AnimatorSet.Builder builder = null;

        if (waveContainer != null) {
            // The first bar runs from -9 to 9 and anchors the builder; every other bar is chained
            // to it with with(), so all the bars start together.
            float currentPosition = -9;
            float nextPosition = 9;
            ObjectAnimator waveAnimator = ObjectAnimator.ofFloat(
                    waveContainer.getChildAt(0), "translationY",
                    currentPosition, nextPosition).setDuration(300);
            // REVERSE with INFINITE repeats makes each 300 ms pass run back the way it came, so a
            // bar swings between -9 and 9 pixels; translationY is in pixels, not dp.
            waveAnimator.setRepeatMode(ValueAnimator.REVERSE);
            waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
            builder = animatorSet.play(waveAnimator);

            // neighbouring bars move in opposite directions
            for (int i = 1; i < waveContainer.getChildCount(); i++) {
                float position;
                // Odd indices get -9 and so run from 9 to -9, while even indices run from -9 to 9
                // like the first bar. With five bars, bars 0, 2 and 4 move down while bars 1 and 3
                // move up at the same instant.
                if (i % 2 == 0) {
                    position = 9;
                } else {
                    position = -9;
                }
                ObjectAnimator waveAnimator1 = ObjectAnimator.ofFloat(waveContainer.getChildAt(i),
                        "translationY", -position, position).setDuration(300);
                waveAnimator1.setRepeatMode(ValueAnimator.REVERSE);
                waveAnimator1.setRepeatCount(ValueAnimator.INFINITE);
                builder = builder.with(waveAnimator1);
            }
            animatorSet.start();
        }

        startProgressAnimation();
    }

    // Simulated progress: 1..80 over 2 s, then 81..99 over 3 s.
    public final void startProgressAnimation() {
        // Each phase hands its values to an AnimationUpdateListener tagged 0 or 1 so the listener
        // can tell the phases apart; neither phase reaches 100, so this animation alone ends at
        // 99.
        ValueAnimator progressAnimator1 = ValueAnimator.ofInt(1, 80);
        progressAnimator1.setDuration(2000);
        progressAnimator1.addUpdateListener(
                new AnimationUpdateListener(this, 0));

        ValueAnimator progressAnimator2 = ValueAnimator.ofInt(81, 99);
        progressAnimator2.setDuration(3000);
        progressAnimator2.addUpdateListener(
                new AnimationUpdateListener(this, 1));

        progressAnimatorSet = new AnimatorSet();
        // play(...).before(...) chains the phases so that the second begins only when the first
        // ends; starting the two separately would run them at once and interleave their values.
        progressAnimatorSet.play(progressAnimator1).before(progressAnimator2);
        progressAnimatorSet.start();
    }

    /**
     * Loads the material's icon URL into loadingIcon through an image loader configured from the
     * same info object, with a PlayableWebCallback tagged 0 as the target. A null info object or
     * an empty URL hides the icon instead.
     */
    public final void loadIcon() {
        if (adInfo.getInfo() != null && !TextUtils.isEmpty(adInfo.getInfo().url)) {
            try {
                ImageLoaderFactory.newRequestFromConfig(adInfo.getInfo()).load(new ImageLoadRequest(adInfo,
                        adInfo.getInfo().url, new PlayableWebCallback(loadingIcon, 0)));
            } catch (Throwable ignored) {
                loadingIcon.setVisibility(View.GONE);
            }
        } else {
            loadingIcon.setVisibility(View.GONE);
        }
    }
}

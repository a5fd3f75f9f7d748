/*
 * Splash screen that binds its views, records open counts and dates in the "AppOpenPreferences"
 * store, and then picks one of two flows. When the "tag_fist_open_app" setting is false and at
 * least one full day has passed since the first open, it starts an ad-init coroutine and a
 * countdown timer and shows one layout. Otherwise it shows the other layout and runs animations.
 * All exits go through navigateToMain, which posts SplashRunnable(this,0) at most once and only
 * while not paused. Lifecycle callbacks share the paused, adPending, skipNextResume and
 * countDownTimer state with it, and onDestroy cancels every pending timer, message and coroutine.
 */
package weldero.io.irecorder.activity;

import kotlinx.coroutines.CoroutineDispatcher;

import factories.LazyFactory;

import app.ads.dislike.AdComponent;

import app.template.AdTaskHandler;

import app.nativead.SplashCountdownTimer;

import app.splash.AdControllerSupplier;
import app.splash.AdInitCoroutine;
import app.splash.BaseAdActivity;
import app.splash.LanguageListFactory;
import app.splash.SplashAnimatorListener;
import app.splash.SplashRunnable;
import app.splash.StartupLaunchCoroutine;

import app.result.SynchronizedLazy;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.k3_2;

import io.weldero.mobile.ads.interfaces.WeldeRoAdController;

import java.util.ArrayList;

import weldero.io.irecorder.ScreenCaptureApplication;

import app.recorder.RecorderUtils;

import kotlin.jvm.internal.Intrinsics;

import ad.util2.AdHelper;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;


public final class SplashActivityTQC extends BaseAdActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Each lazy value is built on first getValue() by its factory, so nothing here is created
     * before it is used.
     */
    public final SynchronizedLazy selectedLanguage;
    public final AdComponent reloadAction;
    public final SynchronizedLazy languageAdapter;
    public final CoroutineScope scope;
    public final SynchronizedLazy languagePopup;
    /**
     * Read as a WeldeRoAdController in loadAdIfEligible.
     */
    public final SynchronizedLazy adController2;
    public final Handler mainHandler;
    /**
     * Counts onResume calls, including the first one that follows onCreate.
     */
    public int resumeCount;
    public boolean adPending;
    public boolean navigationScheduled;
    public boolean skipNextResume;
    public boolean destroyed;
    public boolean paused;

    public boolean navigated;

    public CountDownTimer countDownTimer;
    public k3_2 binding;
    public final ArrayList cachedItems;

    { CompletableJob job = JobKt.Job(null);
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
      CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));

      mainHandler = new Handler(Looper.getMainLooper());
      cachedItems = new ArrayList<>();

      selectedLanguage = LazyFactory.create(new LanguageListFactory(this,0));
      reloadAction = new AdComponent(this,12);
      languageAdapter = LazyFactory.create(new LanguageListFactory(this,1));
      languagePopup = LazyFactory.create(new LanguageListFactory(this,2));
      adController2 = LazyFactory.create(new AdControllerSupplier(1));;

   }


    /**
     * Uses the same day rule as onCreate: loads the ad only when openApp is at least 2, and
     * otherwise skips straight to navigateToMain.
     */
    public static void loadAdIfEligible(SplashActivityTQC activity)
    {
        final android.content.SharedPreferences prefs = activity.getSharedPreferences("AppOpenPreferences", 0);
        final long firstOpenDate = prefs.getLong("FirstOpenDate", 0);
        int openApp;
        // A stored 0 means no first-open date was ever written; the current time is stored, and
        // this open counts as day 1.
        if (firstOpenDate == 0) {
            long currentTime = System.currentTimeMillis();
            prefs.edit().putLong("FirstOpenDate", currentTime).apply();
            openApp = 1;
        } else {
            final long currentTime = System.currentTimeMillis();
            final long diffInMillis = currentTime - firstOpenDate;
            // Whole days by integer division. Example: 36 hours after the first open gives
            // 129,600,000 / 86,400,000 = 1, so openApp = 2; within the first 24 hours openApp
            // stays 1.
            final long daysSinceFirstOpen = diffInMillis / (1000 * 60 * 60 * 24);
            openApp = (int) daysSinceFirstOpen + 1;
        }

        Log.d("SplashActivityTQC", "loadingAd: openApp = " + openApp);

        if (openApp > 0 && openApp >= 2) {
            Log.d("SplashActivityTQC", "loadingAd: Condition met, loading ads");
            ((WeldeRoAdController)activity.adController2.getValue())
                    .load(activity, "WELDERO_AD_ID_PLACEHOLDER", new AdTaskHandler(activity, 11));
        } else {
            Log.d("SplashActivityTQC", "loadingAd: Condition not met (openApp = " + openApp + "), skipping ads");
            // Without an ad load nothing else would leave the splash, so navigation happens here
            // directly.
            activity.navigateToMain();
        }
    }




    /**
     * Plays the Lottie animation once it has faded in, before any background work starts.
     */
    public static void stopLoadingAnimation(SplashActivityTQC activity) {
        ((LottieAnimationView) activity.binding.i).playAnimation();
        // The default of true means the background task runs only once the setting has been
        // written as false.
        if (!RecorderUtils.settings.getBoolean("tag_fist_open_app", true)) {
            activity.launchBackgroundTask();
        }
    }



    /**
     * Order matters: settings first, then super, then view binding, open bookkeeping and the flow
     * choice.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
        // The shared settings are set here, before BaseAdActivity.onCreate applies the saved
        // language and before stopLoadingAnimation reads them.
        RecorderUtils.settings = preferences;
        // A single editor is created from the settings just assigned, for later writes through
        // RecorderUtils.
        RecorderUtils.settingsEditor = RecorderUtils.settings.edit();
        super.onCreate(savedInstanceState);

        View view = this.getLayoutInflater().inflate(2131558442, null, false);
        // Id of the child view that was looked up last; reported if it is missing
        int missingId;
        // Each lookup sets missingId before searching, so a break leaves the id of the first view
        // not found. Views that are checked but not kept must still exist.
        bindViews: {
            missingId = 2131362076;
            ConstraintLayout firstOpenLayout = (ConstraintLayout) AdHelper.findViewByIdRecursive(2131362076, view);
            if (firstOpenLayout == null) break bindViews;
            missingId = 2131362077;
            LinearLayout linearContainer = (LinearLayout) AdHelper.findViewByIdRecursive(2131362077, view);
            if (linearContainer == null) break bindViews;
            missingId = 2131362082;
            ConstraintLayout innerLayout = (ConstraintLayout) AdHelper.findViewByIdRecursive(2131362082, view);
            if (innerLayout == null) break bindViews;
            missingId = 2131362083;
            ConstraintLayout secondOpenLayout = (ConstraintLayout) AdHelper.findViewByIdRecursive(2131362083, view);
            if (secondOpenLayout == null) break bindViews;
            missingId = 2131362312;
            if (AdHelper.findViewByIdRecursive(2131362312, view) == null) break bindViews;
            missingId = 2131362317;
            ImageView iconImage = (ImageView) AdHelper.findViewByIdRecursive(2131362317, view);
            if (iconImage == null) break bindViews;
            missingId = 2131362320;
            ImageView logoImage = (ImageView) AdHelper.findViewByIdRecursive(2131362320, view);
            if (logoImage == null) break bindViews;
            missingId = 2131362321;
            if (AdHelper.findViewByIdRecursive(2131362321, view) == null) break bindViews;
            missingId = 2131362383;
            LottieAnimationView lottieView = (LottieAnimationView) AdHelper.findViewByIdRecursive(2131362383, view);
            if (lottieView == null) break bindViews;
            missingId = 2131362384;
            if (AdHelper.findViewByIdRecursive(2131362384, view) == null) break bindViews;
            ConstraintLayout rootView = (ConstraintLayout) view;
            missingId = 2131362765;
            View accentView = AdHelper.findViewByIdRecursive(2131362765, view);
            if (accentView == null) break bindViews;
            missingId = 2131362782;
            if (AdHelper.findViewByIdRecursive(2131362782, view) == null) break bindViews;
            missingId = 2131362783;
            if (AdHelper.findViewByIdRecursive(2131362783, view) == null) break bindViews;
            missingId = 2131362791;
            TextView titleText = (TextView) AdHelper.findViewByIdRecursive(2131362791, view);
            if (titleText == null) break bindViews;
            missingId = 2131362792;
            if (AdHelper.findViewByIdRecursive(2131362792, view) == null) break bindViews;
            missingId = 2131362799;
            TextView subtitleText = (TextView) AdHelper.findViewByIdRecursive(2131362799, view);
            if (subtitleText == null) break bindViews;

            // Reached only when every lookup succeeded, so binding is never built with null views.
            binding = new k3_2(rootView, firstOpenLayout, linearContainer, innerLayout, secondOpenLayout,
                    iconImage, logoImage, lottieView, accentView, titleText, subtitleText);
            this.setContentView(rootView);

            android.content.SharedPreferences prefs = getSharedPreferences("AppOpenPreferences", 0);
            int count = prefs.getInt("AppOpenCount", 0);
            // Increments the total open count on each successful bind.
            prefs.edit().putInt("AppOpenCount", count + 1).apply();

            android.content.SharedPreferences prefs2 = getSharedPreferences("AppOpenPreferences", 0);
            long firstOpenDate = prefs2.getLong("FirstOpenDate", 0);
            int openApp;
            if (firstOpenDate == 0) {
                long currentTime = System.currentTimeMillis();
                prefs2.edit().putLong("FirstOpenDate", currentTime).apply();
                openApp = 1;
            } else {
                long currentTime = System.currentTimeMillis();
                long diffInMillis = currentTime - firstOpenDate;
                long daysSinceFirstOpen = diffInMillis / (1000 * 60 * 60 * 24);
                openApp = (int) daysSinceFirstOpen + 1;
            }

            // Check if this is the 2nd open today
            android.content.SharedPreferences dailyPrefs = getSharedPreferences("AppOpenPreferences", 0);
            long lastOpenDateMs = dailyPrefs.getLong("LastOpenDate", 0);
            int dailyOpenCount = dailyPrefs.getInt("DailyOpenCount", 0);
            long currentTimeMs = System.currentTimeMillis();
            long oneDayMs = 24L * 60 * 60 * 1000;

            boolean isSecondOpenToday;
            // Dividing epoch milliseconds by a day gives a UTC day index. A first run stores
            // LastOpenDate 0, which is day 0, so it counts as a new day and resets the count to 1.
            // LastOpenDate is rewritten only when the day changes.
            if (currentTimeMs / oneDayMs != lastOpenDateMs / oneDayMs) {
                // New day - reset the counter
                dailyPrefs.edit().putLong("LastOpenDate", currentTimeMs).putInt("DailyOpenCount", 1).apply();
                isSecondOpenToday = false;
            } else {
                dailyOpenCount += 1;
                dailyPrefs.edit().putInt("DailyOpenCount", dailyOpenCount).apply();
                // Example: opens at 09:00 and 15:00 UTC on the same day give counts 1 and 2, so
                // the second open sets this flag; it is only logged here.
                isSecondOpenToday = dailyOpenCount >= 2;
            }

            Log.d("SplashActivityTQC", "onCreate: openApp = " + openApp + ", isSecondOpenToday = " + isSecondOpenToday);

            // Ads flow only when the first-open flag is cleared and 2+ days have passed since install
            if (!RecorderUtils.settings.getBoolean("tag_fist_open_app", true) && openApp >= 2) {
                Log.d("SplashActivityTQC", "onCreate: Calling second open flow (with ads)");
                // Launched on the main-dispatcher scope, so onDestroy cancels it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdInitCoroutine(this, null));
                // The timer is kept so navigateToMain and onDestroy can cancel it.
                countDownTimer = new SplashCountdownTimer(this).start();

                ((ConstraintLayout) binding.c).setVisibility(View.GONE);
                ((ConstraintLayout) binding.f).setVisibility(View.VISIBLE);
            } else {
                // Otherwise use the simple layout without ads
                Log.d("SplashActivityTQC", "onCreate: Calling first open flow");

                ((ConstraintLayout) binding.c).setVisibility(View.VISIBLE);
                ((ConstraintLayout) binding.f).setVisibility(View.GONE);

                // First open animations
                float dimension = TypedValue.applyDimension(
                        1, -50.0F, this.getResources().getDisplayMetrics()
                );
                // applyDimension with unit 1 (dip) converts -50dp to pixels for an upward shift
                // animated over 600 ms.
                ObjectAnimator logoAnimator = ObjectAnimator.ofFloat((ImageView) binding.h, "translationY", dimension);
                logoAnimator.setDuration(600L);
                logoAnimator.start();

                ((ConstraintLayout) binding.b_3).postDelayed(new SplashRunnable(this,1), 500L);
                ((LottieAnimationView) binding.i).setRepeatCount(!RecorderUtils.settings.getBoolean("tag_fist_open_app", true) ? -1 : 0);

                // Animation listener for first open
                ((LottieAnimationView) binding.i).addAnimatorListener(new SplashAnimatorListener(this,0));
            }
            // Returning here skips the missing-view exception below.
            return;
        }
        // Reports the resource name of the last id that was looked up but not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
        // Stops the countdown so it cannot fire into a destroyed activity.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // Drops any navigation SplashRunnable still queued by navigateToMain.
        this.mainHandler.removeCallbacksAndMessages(null);
        CoroutineScopeKt.cancel(this.scope, null);
        // Clears the application-wide callback reference so it does not outlive this activity.
        ScreenCaptureApplication.instance.multiCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // While this is true, navigateToMain refuses to schedule navigation, so leaving is
        // deferred to the next onResume.
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        ++this.resumeCount;
        // The first resume (count 1) never navigates. A later resume, for example on returning
        // from a shown ad, navigates unless adPending or skipNextResume is set.
        if (this.resumeCount >= 2 && !this.skipNextResume && !this.adPending) {
            this.navigateToMain();
        } else {
            // skipNextResume suppresses only one resume, because it is cleared on whichever resume
            // takes this branch.
            this.skipNextResume = false;
        }
    }


    /**
     * Runs StartupLaunchCoroutine on the main scope; it is cancelled with the scope in onDestroy.
     */
    public void launchBackgroundTask() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupLaunchCoroutine(this, null));

    }

    public void navigateToMain() {
        // Cancelling first stops the countdown from triggering a second navigation attempt.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        // navigationScheduled makes this run at most once. A call while paused is dropped, not
        // queued, and relies on onResume calling again.
        if (!this.navigationScheduled && !this.paused) {
            this.navigationScheduled = true;
            // A zero delay still queues the runnable behind the current main-thread message, and
            // onDestroy can remove it before it runs.
            this.mainHandler.postDelayed(new SplashRunnable(this,0), 0L);
        }
    }

}

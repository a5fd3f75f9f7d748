/*
 * StartupLaunchCoroutine launches this coroutine body, which starts the WeldeRo ads SDK, records
 * an on_loading event and finishes in one pass with UnitValue.INSTANCE. The analytics instance
 * lives in the static RecorderUtils.analytics field, which other code shares, and is created here
 * on first use from the application instance.
 */
package app.splash;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch2.CallbackAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.recorder.RecorderUtils;
import app.result.UnitValue;

import ad.viewability.GeneralUtils;

import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.SplashActivityTQC;

/**
 * Initializes the WeldeRo ads SDK with a CallbackAdapter on the activity, then logs an on_loading
 * analytics event.
 */
public final class LoadingAnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivityTQC activity;

    public LoadingAnalyticsCoroutine(SplashActivityTQC splashActivityTQC, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivityTQC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingAnalyticsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadingAnalyticsCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GeneralUtils.throwOnFailure(obj);
        SplashActivityTQC splashActivityTQC = this.activity;
        // The CallbackAdapter gets the activity and the code 10. init runs before the analytics
        // block, so a failure in analytics cannot skip SDK start-up.
        WeldeRoAdManager.getInstance().setInitAdListener(new CallbackAdapter(splashActivityTQC, 10)).init(splashActivityTQC);
        try {
            // A new FirebaseAnalytics instance is built only on the first run, or on a run after
            // an OutOfMemoryError has cleared the field.
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            FirebaseAnalytics firebaseAnalytics = RecorderUtils.analytics;
            firebaseAnalytics.logEvent("on_loading", new Bundle());
        } catch (Exception e) {
            // Any exception from creating the instance or logging the event is printed and
            // swallowed, so the coroutine still completes normally.
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
            // Clearing the shared field makes the next caller that checks for null create the
            // instance again. The error itself is not rethrown.
            RecorderUtils.analytics = null;
        }
        return UnitValue.INSTANCE;
    }
}

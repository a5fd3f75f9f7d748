package app.splash;

import app.continuation.ContinuationImpl;
import app.coroutines.Continuation2;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.result.UnitValue;
import app.scope.Coroutines;

import ad.viewability.GeneralUtils;

import weldero.io.irecorder.activity.SplashActivityTQC;

/**
 * Coroutine whose only job is to start LoadingAnalyticsCoroutine in the activity's scope. It never
 * suspends and returns Unit immediately after the launch call.
 */
public final class StartupLaunchCoroutine extends ContinuationImpl implements Function2 {
    public final SplashActivityTQC activity;

    public StartupLaunchCoroutine(SplashActivityTQC splashActivityTQC, Continuation2 continuation) {
        super(2, continuation);
        this.activity = splashActivityTQC;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new StartupLaunchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StartupLaunchCoroutine) create(obj, (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GeneralUtils.throwOnFailure(obj);
        SplashActivityTQC splashActivityTQC = this.activity;
        // The child gets a null continuation, so it starts its own chain instead of resuming this
        // coroutine.
        Coroutines.launch(splashActivityTQC.scope, null, new LoadingAnalyticsCoroutine(splashActivityTQC, null), 3);
        return UnitValue.INSTANCE;
    }
}

/*
 * A coroutine body whose single step launches LoadingAnalyticsCoroutine on the splash activity's
 * scope and returns at once. SDK start-up and analytics therefore run as a separate job, not
 * inside this one.
 */
package app.splash;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.result.UnitValue;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import ad.viewability.GeneralUtils;

import weldero.io.irecorder.activity.SplashActivityTQC;

public final class StartupLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivityTQC activity;

    public StartupLaunchCoroutine(SplashActivityTQC splashActivityTQC, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivityTQC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupLaunchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StartupLaunchCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GeneralUtils.throwOnFailure(obj);
        SplashActivityTQC splashActivityTQC = this.activity;
        // The child gets a null continuation because launch supplies its own completion through
        // create. EmptyCoroutineContext adds nothing to the scope's context, and
        // CoroutineStart.DEFAULT schedules the child right away. The returned Job is dropped, so
        // nothing here waits for or cancels it.
        BuildersKt.launch(splashActivityTQC.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingAnalyticsCoroutine(splashActivityTQC, null));
        return UnitValue.INSTANCE;
    }
}

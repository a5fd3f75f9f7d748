/*
 * Packages ad-SDK start-up as a two-argument suspend lambda. invoke builds a fresh copy bound to
 * the same activity through create, then runs invokeSuspend on that copy, which does all its work
 * in one pass.
 */
package app.splash;

import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.overlay.DefaultAdSettings;
import app.result.UnitValue;

import ad.viewability.GeneralUtils;

import weldero.io.irecorder.activity.SplashActivityTQC;

/**
 * Coroutine body that initializes the WeldeRo ads SDK for the splash activity, with
 * DefaultAdSettings as the init listener. It never suspends and finishes in one step, returning
 * Unit.
 */
public final class AdInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivityTQC activity;

    public AdInitCoroutine(SplashActivityTQC splashActivityTQC, Continuation continuation) {
        // Arity 2 matches Function2, and the continuation is the caller's completion handle, kept
        // by the base class.
        super(2, continuation);
        this.activity = splashActivityTQC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create ignores the first argument, so only the continuation and the captured activity
        // carry over. UnitValue.INSTANCE is passed as the resumed value for the first and only
        // step.
        return ((AdInitCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GeneralUtils.throwOnFailure(obj);
        // The listener is attached before init is called on the same manager instance, so it is
        // already in place for any callback that init triggers.
        WeldeRoAdManager.getInstance().setInitAdListener(new DefaultAdSettings()).init(this.activity);
        return UnitValue.INSTANCE;
    }
}

package ad.loading;

import android.content.Context;

import io.weldero.mobile.ads.pub.WeldeRoAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that WeldeRoAd.init launches on its IO scope: runs initializeAd for the context.
 */
public final class AdInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final WeldeRoAd ad;
    public int label;

    public AdInitTask(Context context, WeldeRoAd ad, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.ad = ad;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdInitTask(this.context, this.ad, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdInitTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object done = AdInitTaskKt.initializeAd(this.context, this.ad, this);
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

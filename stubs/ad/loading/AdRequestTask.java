// Stand-in for the ad SDK's request coroutine: asks for the ad unit's config again for a request.
package ad.loading;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdRequest request;
    public final int kind;

    public AdRequestTask(AdRequest request, Continuation continuation, int kind) {
        super(2, continuation);
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AdRequestTask(request, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AdRequestTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** The request has no ad: its loader is told the load finished. */
    @Override
    public Object invokeSuspend(Object result) {
        AdLoaderListener listener = request.getAdLoaderListener();
        if (listener != null) {
            listener.onFinished();
        }
        return Unit.INSTANCE;
    }
}

// Stand-in for the ad SDK's frequency save coroutine: the frequency state lives in memory, so there is nothing to write.
package helpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayableWebCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public PlayableWebCallback(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PlayableWebCallback(2, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PlayableWebCallback) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}

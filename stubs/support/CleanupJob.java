// Stand-in for the ad SDK's cleanup coroutine: drops expired skip-config entries of every ad unit.
package support;

import app.util.CollectionUtils;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CleanupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public CleanupJob(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CleanupJob(2, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CleanupJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        HashMap map = (HashMap) SkipConfigCache.entries.getValue();
        synchronized (map) {
            for (Object list : map.values()) {
                CollectionUtils.removeAllMatchingConcurrent((CopyOnWriteArrayList) list, SkipConfigLambdas.removalPredicate, true);
            }
        }
        return Unit.INSTANCE;
    }
}

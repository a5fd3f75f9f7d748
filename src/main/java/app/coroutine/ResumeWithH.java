/*
 * Continuation for NetworkStateReceiver.update. When resumed, invokeSuspend stores the delivered
 * value in result, sets the top bit of label and calls update again, passing null as the first
 * argument and this object as the continuation.
 */
package app.coroutine;

import coroutines.ContinuationBase;
import functions.TransformFunction;

public final class ResumeWithH extends ContinuationBase {
    public TransformFunction L$0;
    public StageRunner L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final NetworkStateReceiver receiver;

    public ResumeWithH(NetworkStateReceiver this$0, ContinuationBase continuation) {
        super(continuation);
        this.receiver = this$0;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return receiver.update(null, this);
    }
}

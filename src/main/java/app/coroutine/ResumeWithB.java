/*
 * Continuation that carries the state of a suspended StageRunner.runTasks call. When resumed,
 * invokeSuspend stores the delivered value in result, sets the top bit of label and calls runTasks
 * again with this same object, so runTasks reads its saved state back from these fields.
 */
package app.coroutine;

import java.io.Serializable;
import java.util.Iterator;

import coroutines.ContinuationBase;

public final class ResumeWithB extends ContinuationBase {
    public StageRunner stage;
    public final StageRunner this$0;
    public NetworkStateReceiver this$0_1;
    public Object L$0;
    public Serializable L$1;
    public Object L$2;
    public Iterator L$3;
    public Object result;
    public int label;

    public ResumeWithB(StageRunner h, ContinuationBase continuation) {
        super(continuation);
        this$0 = h;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this$0.runTasks(this);
    }
}

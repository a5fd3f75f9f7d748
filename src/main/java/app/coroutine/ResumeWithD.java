/*
 * Continuation for StageRunner.awaitData. invokeSuspend stores the delivered value, sets the top
 * bit of label and re-enters awaitData with this object.
 */
package app.coroutine;

import coroutines.ContinuationBase;

public final class ResumeWithD extends ContinuationBase {
    public StageRunner L$0;
    public Object result;
    public int label;
    public final StageRunner stage;

    public ResumeWithD(StageRunner h, ContinuationBase continuation) {
        super(continuation);
        this.stage = h;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return stage.awaitData(this);
    }
}

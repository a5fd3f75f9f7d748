/*
 * Adapts a one-shot Android OutcomeReceiver to a Kotlin Continuation: the first of onResult or
 * onError resumes the coroutine, and the inherited atomic flag, flipped from false to true by
 * compareAndSet, turns every later call into a no-op.
 */
package app.core;

import android.os.OutcomeReceiver;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
    
        this.continuation = continuation;
    }

    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            Continuation target = this.continuation;
            target.resumeWith(result);
        }
    }

    public final void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            Continuation target = this.continuation;
            // Wrapping the throwable as a failure result makes the suspended caller see it thrown
            // rather than returned as a value.
            Object failure = ResultKt.createFailure(error);
            target.resumeWith(failure);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}

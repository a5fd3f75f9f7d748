// Stand-in for the coroutine runtime's resume step: hands the value to the continuation.
package dispatch;

import coroutines.BaseCoroutine;

public final class DispatchedResume {
    private DispatchedResume() {
    }

    public static void resumeCancellable(Object continuation, Object value, Object onCancellation) {
        if (continuation instanceof BaseCoroutine) {
            ((BaseCoroutine) continuation).resumeWith(value);
        }
    }
}

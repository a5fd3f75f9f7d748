/*
 * Callback that carries a coroutine context and receives a result to resume with.
 */
package app.coroutines;

public interface Continuation2 {
    CoroutineContext getContext();

    void resumeWith(Object result);
}

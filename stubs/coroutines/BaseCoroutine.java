// Stand-in for the coroutine runtime's continuation base: receives the result.
package coroutines;

public abstract class BaseCoroutine {
    public abstract void resumeWith(Object result);
}

// Stand-in for the coroutine runtime's suspend lambda base: create binds it to a receiver and completion.
package continuation;

public abstract class ContinuationBase {
    public abstract Object create(Object receiver, Object completion);
}

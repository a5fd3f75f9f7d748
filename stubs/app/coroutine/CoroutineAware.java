// Stand-in for app.coroutine.CoroutineAware (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.coroutine;

public interface CoroutineAware {
}

// Stand-in for Kotlin's CoroutineContext.Key: marks the key of a context element.
package app.coroutines;

public interface CoroutineKey {
}

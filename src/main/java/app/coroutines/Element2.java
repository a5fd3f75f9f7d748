/*
 * A context entry that reports the key it is stored under.
 */
package app.coroutines;

public interface Element2 extends CoroutineContext {
    CoroutineKey getKey();
}

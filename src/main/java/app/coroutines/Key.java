/*
 * Singleton key used to look up and remove the interceptor element in a context.
 */
package app.coroutines;

public final class Key implements CoroutineKey {
    public static final Key INSTANCE = new Key();
}

/*
 * Common read access for the lazy holders, which compute their value on the first getValue.
 */
package app.result;

public interface ValueHolder<T> {
    T getValue();
}

/*
 * Looks up an object for a key and tests whether a key matches a value.
 */
package app.callback;

public interface ValueResolver 
{
    Object resolve(Object key);
    boolean matches(Object key, Object value);
}

/*
 * Computes a value once, on the first getValue, without any locking. Concurrent first calls may
 * each run the initializer and overwrite the stored value.
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UnsafeLazy<T> implements ValueHolder<T>, Serializable {

    /**
     * Must be set before the first getValue or the null check throws; it is cleared after use.
     */
    public Lambda initializer;

    public Object value = Uninitialized.INSTANCE;

    @Override
    public T getValue() {
        // The sentinel, not null, marks the unset state, so a null result is cached as well.
        if (this.value == Uninitialized.INSTANCE) {
            Lambda initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            // The initializer must be a Function0, or the cast throws.
            this.value = ((Function0) initializer).invoke();


            this.initializer = null;
        }
        T t2 = (T) this.value;
        return t2;
    }


    @Override
    public String toString() {
        Object value = this.value;
        return value != Uninitialized.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

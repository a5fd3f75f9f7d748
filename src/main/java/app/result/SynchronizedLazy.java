/*
 * Computes a value once, on the first getValue, using double-checked locking on the instance
 * itself. Concurrent callers run the initializer at most once and all see the same result.
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy<T> implements ValueHolder<T>, Serializable {

    public Function0 initializer;

    public final Object lock;

    /**
     * Volatile so that the unlocked first read sees a value published by another thread.
     */
    public volatile Object value;

    public SynchronizedLazy( Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = Uninitialized.INSTANCE;
        this.lock = this;
    }

    @Override
    public T getValue() {
        Object t;
        Object t2 = this.value;
        if (t2 != app.result.Uninitialized.INSTANCE) {
            return (T) t2;
        }
        synchronized (this.lock) {
            t = this.value;
            // Re-checked under the lock because another thread may have initialized it between the
            // first read and taking the lock.
            if (t == app.result.Uninitialized.INSTANCE) {
                Function0 initializer2 = this.initializer;
                Intrinsics.checkNotNull(initializer2);
                // If the initializer throws, value stays Uninitialized and the initializer is
                // kept, so the next call retries.
                t = initializer2.invoke();
                this.value = t;
                this.initializer = null;
            }
        }
        return (T) t;
    }




    @Override
    public  String toString() {
        // Prints the value only if it is already computed, so calling toString never triggers
        // initialization.
        return this.value != app.result.Uninitialized.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

/*
 * Shared context with no elements. Lookups find nothing, folds return the initial value unchanged,
 * removing a key returns itself, and adding another context returns that context.
 */
package app.coroutines;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import runtime.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final int hashCode() {
        // A constant hash suits a type used through one shared instance.
        return 0;
    }

    @Override
    public final Element2 get(CoroutineKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // There are no elements, so the operation is never called.
        return initial;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}

/*
 * A context element that is also its own single-entry context. Folding applies the operation once
 * to this element. Adding another context folds that context's elements into this one using
 * ElementCombiner's merge mode.
 */
package app.coroutines;

import app.util3.CommonUtils;

import kotlin.jvm.functions.Function2;

import runtime.Intrinsics;

public abstract class AbstractElement implements Element2 {
    private final CoroutineKey key;

    public AbstractElement(final CoroutineKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(final R initial, final Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return (R) operation.invoke(initial, this);
    }

    @Override
    public <E extends Element2> E get(final CoroutineKey key) {
        return (E) CommonUtils.getElement(this, key);
    }

    @Override
    public CoroutineKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(final CoroutineKey minusKey) {
        return CommonUtils.minusElement(this, minusKey);
    }

    @Override
    public CoroutineContext plus(final CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding the empty context returns this unchanged. Otherwise each element of the other
        // context is merged in over this one; kind 1 selects the merge branch of ElementCombiner.
        return (context == EmptyContext.INSTANCE) ? this : context.<CoroutineContext>fold(
                this,
                new ElementCombiner(1));
    }
}

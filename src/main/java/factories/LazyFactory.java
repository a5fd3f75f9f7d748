package factories;

import app.result.SynchronizedLazy;

import kotlin.jvm.functions.Function0;

/**
 * Builds the thread-safe lazy holders that the screens keep as fields. The initializer runs on the
 * first getValue() call.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static SynchronizedLazy create(Function0 initializer) {
        return new SynchronizedLazy(initializer);
    }

    public static SynchronizedLazy lazy(Function0 initializer) {
        return create(initializer);
    }
}

// Stand-in for the Kotlin runtime's lazy(): a synchronized lazy value.
package lazyinit;

import kotlin.jvm.functions.Function0;
import app.result.SynchronizedLazy;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static SynchronizedLazy create(Function0 initializer) {
        return new SynchronizedLazy(initializer);
    }
}

/*
 * Supplies RandomProvider with a Random taken from its binding pool object on each call.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import pools.StringBuilderPool;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final StringBuilderPool binding = new StringBuilderPool(15);

    @Override
    public final Random random() {
        // Whatever the pool returns is null-checked and cast, so it must be a Random or the cast
        // throws ClassCastException.
        Object obj = this.binding.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}

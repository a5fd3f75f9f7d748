// Stand-in for kotlinx-coroutines' CoroutineScope(context) factory.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ContextScope;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ContextScope create(CoroutineContext context) {
        return new ContextScope(context);
    }
}

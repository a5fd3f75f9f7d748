// Stand-in for the ad SDK's tag matcher: true for a (tag, record) pair with the given tag.
package filters;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class IdMatcher implements Function1<Object, Object> {
    public final String id;
    public final int kind;

    public IdMatcher(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item instanceof Pair && id.equals(((Pair) item).getFirst());
    }
}

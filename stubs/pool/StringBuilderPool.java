// Stand-in for the merged SDK's per-thread cache: kind 15 holds a Random, any other kind a StringBuilder.
package pool;

import java.util.Random;

public final class StringBuilderPool extends ThreadLocal<Object> {

    public final int kind;

    public StringBuilderPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 15 ? new Random() : new StringBuilder();
    }
}

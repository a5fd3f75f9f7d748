// Stand-in for a Google Mobile Ads SDK internal immutable list over an array; c is the empty list.
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.List;

public final class ku extends iu {
    public static final ku c = new ku(new Object[0]);

    private final Object[] items;

    private ku(Object[] items) {
        this.items = items;
    }

    /** A list of the first size items. */
    public static ku B(int size, Object[] items) {
        return size == 0 ? c : new ku(Arrays.copyOf(items, size));
    }

    /** A builder with room for capacity items. */
    public static Builder A(int capacity) {
        return new Builder(capacity);
    }

    /** A list of the given items. */
    public static ku D(Object[] items) {
        return items.length == 0 ? c : new ku(items.clone());
    }

    /** Collects items; c adds one, g makes the list. */
    public static final class Builder {
        private final java.util.ArrayList<Object> items;

        Builder(int capacity) {
            items = new java.util.ArrayList<>(capacity);
        }

        public Builder c(Object item) {
            items.add(item);
            return this;
        }

        public ku g() {
            return C(items);
        }
    }

    /** A copy of list. */
    public static ku C(List<?> list) {
        return list.isEmpty() ? c : new ku(list.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

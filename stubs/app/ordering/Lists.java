// Stand-in for Guava's ImmutableList factories.
package app.ordering;

import java.util.ArrayList;
import java.util.List;

public final class Lists {

    public static final ImmutableList EMPTY = new ImmutableList(0, new Object[0]);

    private Lists() {
    }

    /** The first count elements of array as an immutable list. */
    public static ImmutableList fromArray(int count, Object[] array) {
        return count == 0 ? EMPTY : new ImmutableList(count, array);
    }

    /** A mutable copy. */
    public static List<Object> toList(Stream stream) {
        return new ArrayList<>(stream);
    }
}

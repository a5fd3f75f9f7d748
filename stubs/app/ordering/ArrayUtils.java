// Stand-in for Guava's ImmutableCollection.Builder.expandedCapacity.
package app.ordering;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** Grows by half plus one until minCapacity fits. */
    public static int growCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}

package common;

/** Small helpers of the recorder service. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * The ordinal of a recorder state: 1 idle, 2 recording, 3 paused, 4 stopped give 0, 1, 2 and 3.
     * Any other value gives -1.
     */
    public static int ordinalOf(int state) {
        return state >= 1 && state <= 4 ? state - 1 : -1;
    }

    /** A StringBuilder holding first followed by second. */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}

// Stand-in for callbacks.Callback: an internal of the merged SDK code; holds only the members its callers use.
package callbacks;

public interface Callback {
    default long getMinValue(long p0, long p1) {
        return 0L;
    }
    default void hide() {
    }
}

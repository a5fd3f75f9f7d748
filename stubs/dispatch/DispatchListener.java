// Stand-in for dispatch.DispatchListener: an internal of the merged SDK code; holds only the members its callers use.
package dispatch;

public interface DispatchListener {
    default long adjustTime(long p0, long p1) {
        return 0L;
    }
    default void dispatchEvent(media.MediaEvent p0) {
    }
    default long getOffset(long p0) {
        return 0L;
    }
}

// Stand-in for media.AdLoadListener: an internal of the merged SDK code; holds only the members its callers use.
package media;

public interface AdLoadListener {
    default long getRatio(long p0, long p1) {
        return 0L;
    }
    default Object getValue() {
        return null;
    }
    default void onAdClicked() {
    }
}

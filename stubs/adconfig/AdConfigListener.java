// Stand-in for adconfig.AdConfigListener: an internal of the merged SDK code; holds only the members its callers use.
package adconfig;

public interface AdConfigListener {
    default boolean isEnabled() {
        return false;
    }
    default void onAdLoaded() {
    }
    default long selectValue(long p0, long p1) {
        return 0L;
    }
    default void setVolume(float p0, float p1) {
    }
}

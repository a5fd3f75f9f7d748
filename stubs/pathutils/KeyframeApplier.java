// Stand-in for pathutils.KeyframeApplier (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package pathutils;

public class KeyframeApplier {
    public static final StringBuilderPool pool = new StringBuilderPool();

    /** Trims path to the part between start and end (fractions), shifted by offset. */
    public static void applyTrim(android.graphics.Path path, float start, float end, float offset) {
        com.airbnb.lottie.utils.Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}

// Stand-in for utils.AdUtils (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package utils;

public class AdUtils {
    /** Waits for the ad SDK's own setup; this build has none to wait for. */
    public static void awaitInitialization() {}

    /** Sets the ad SDK up for the app; this build has no SDK to set up. */
    public static void initialize(android.content.Context context) {}

    public static <T> T buildNetworkName(Object p0) { return null; }

    public static int getBackgroundResource(Object p0) { return 0; }

    public static int getColorCta(Object p0) { return 0; }

    public static <T> T getNativeType(Object p0) { return null; }
}

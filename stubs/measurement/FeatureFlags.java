// Stand-in for measurement.FeatureFlags (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package measurement;

public class FeatureFlags {
    public static Object APP_RECEIVER_TRIGGERS;
}

// Stand-in for the ad SDK (metrics.LandingMetrics): holds only the members that the ad code calls.
package metrics;

public class LandingMetrics {
    public static void reportInitCost(long p0, com.google.android.gms.internal.measurement.J1_2 p1, String p2, String p3, app.material.MaterialMeta p4) {}
}

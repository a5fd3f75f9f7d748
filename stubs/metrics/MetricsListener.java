// Stand-in for metrics.MetricsListener: an internal of the merged SDK code; holds only the members its callers use.
package metrics;

public interface MetricsListener {
    java.util.HashMap amountTotals = null;
    java.util.HashMap countTotals = null;
    metrics.MetricsListener.KeyProvider keyProvider = null;
    default long getScale(long p0) {
        return 0L;
    }
    default void readDiagnostics() {
    }
    public static class KeyProvider {
        public String createKey(com.google.android.exoplayer2.Timeline p0, app.media.MediaPeriodKey p1) {
            return null;
        }
    }
}

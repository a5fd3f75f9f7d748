// Stand-in for the ad SDK's tracking executor: records duplicate requests for an ad unit.
package tracking;

import android.util.Log;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AdExecutors() {
    }

    public static void record(String adUnitId) {
        report(adUnitId);
    }

    public static void report(String adUnitId) {
        executor.execute(() -> Log.d("AdExecutors", "request queued for " + adUnitId));
    }
}

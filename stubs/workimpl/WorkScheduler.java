// Stand-in for the work library's manager: runs enqueued items on one background thread.
package workimpl;

import ad.util2.AdHelper;
import app.ads.AdHolder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class WorkScheduler extends AdHelper {
    /** Keeps the work ids that were started, with their extras. */
    public static final class Processor {
        public final Map<String, AdHolder> started = new LinkedHashMap<>();

        public synchronized boolean startWork(String id, AdHolder extras) {
            if (started.containsKey(id)) {
                return false;
            }
            started.put(id, extras);
            return true;
        }
    }

    public final Executor taskExecutor = Executors.newSingleThreadExecutor();
    public final Processor processor = new Processor();
}

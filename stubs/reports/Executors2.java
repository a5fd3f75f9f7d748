// Stand-in for Firebase Crashlytics' executors: the one that times out report sends.
package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Executors2 {

    public static final ExecutorService timeoutExecutor = Executors.newSingleThreadExecutor();

    private Executors2() {
    }
}

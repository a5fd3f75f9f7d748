// Stand-in for the ad SDK's settings-fetch retry state: counts retries of a failed settings request.
package app.util3;

import java.util.concurrent.atomic.AtomicInteger;

public final class ViewListener {
    public static final AtomicInteger retryCounter = new AtomicInteger();

    private ViewListener() {
    }
}

// Stand-in for the ad SDK's device-id reporter state: set once reporting has started.
package app.util3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceIdReporter {
    public static final AtomicBoolean started = new AtomicBoolean();

    private DeviceIdReporter() {
    }
}

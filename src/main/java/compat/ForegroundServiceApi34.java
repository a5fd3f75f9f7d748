package compat;

import android.app.Notification;
import android.app.Service;

/**
 * Starts a foreground service on API 34 and later, where the service type must be given.
 */
public final class ForegroundServiceApi34 {
    private ForegroundServiceApi34() {
    }

    public static void startForeground(Service service, int id, Notification notification, int serviceType) {
        service.startForeground(id, notification, serviceType);
    }
}

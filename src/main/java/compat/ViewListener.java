package compat;

import android.app.Notification;
import android.app.Service;

/**
 * Starts a foreground service with a service type, available from API 29.
 */
public final class ViewListener {
    private ViewListener() {
    }

    public static void startForeground(Service service, int id, Notification notification, int serviceType) {
        service.startForeground(id, notification, serviceType);
    }
}

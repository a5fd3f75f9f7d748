package handler;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A service's main-thread handler. Kind 7 (RecorderService): the recording has been saved, so the
 * service leaves the foreground and stops.
 */
public final class ServiceHandler extends Handler {

    public final Service service;
    public final int kind;

    public ServiceHandler(Service service, Looper looper, int kind) {
        super(looper);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind == 7) {
            service.stopForeground(true);
            service.stopSelf();
        }
    }
}

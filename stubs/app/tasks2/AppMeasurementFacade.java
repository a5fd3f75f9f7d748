// Stand-in for the analytics SDK's client of the device measurement service: holds the bound service, if any.
package app.tasks2;

import android.os.RemoteException;

public class AppMeasurementFacade {
    /** The device measurement service; only the call its callers make. */
    public interface MeasurementService {
        void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;
    }

    /** The bound service; null while disconnected. */
    public MeasurementService service;
    /** The measurement context (an AppMeasurementContext). */
    public Object host;
    public final AppLogger logger = new AppLogger();
    /** Time of the last call to the service, or 0. */
    public long lastUsed;

    public AppLogger getLogger() {
        return logger;
    }

    public void checkWorkerThread() {
    }

    public void onServiceUsed() {
        lastUsed = System.currentTimeMillis();
    }

    /** Called once when the service disconnects; the stand-in only logs it. */
    public void onDisconnected() {
        logger.verbose.log("Measurement service disconnected");
    }
}

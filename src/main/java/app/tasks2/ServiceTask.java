/*
 * Runnable that does one of two measurement-service jobs for an AppMeasurementDynamiteService,
 * picked by kind, and hands the W_2 callback along. Kind 0 goes through the registry's facade,
 * builds a result callback and submits an mD job carrying both callbacks; any other kind forwards
 * the callback to the activity store together with whether the registry is enabled.
 */
package app.tasks2;

import com.google.android.gms.internal.ads.mD;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final W_2 callback;
    public final AppMeasurementDynamiteService service;

    public ServiceTask(AppMeasurementDynamiteService service, W_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppMeasurementFacade svc = service.b_3.getFacade();
                svc.ensureInitialized();
                svc.checkMain();
                boolean flag = false;
                ResultCallback cb = svc.createCallback(flag);
                mD runnable = new mD(14, svc, cb, callback, flag);
                svc.submit(runnable);
                break;
            default:
                AppMeasurementDynamiteService svc2 = service;
                ActivityStore activityStore = svc2.b_3.store;
                ServiceRegistry.requireInitialized(activityStore);
                ServiceRegistry registry = svc2.b_3;
                // enabled is a Boolean that may be null; null counts as not ready, the same as
                // false.
                boolean isReady = registry.enabled != null && registry.enabled;
                activityStore.handleEvent(callback, isReady);
                break;
        }
    }
}

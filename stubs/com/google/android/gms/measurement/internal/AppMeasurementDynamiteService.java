// Stand-in for com.google.android.gms.measurement.internal.AppMeasurementDynamiteService: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.B_3 b_3;
    public static class B_3 extends app.tasks2.ServiceRegistry {
        public com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.Frontend frontend = new Frontend();
        public app.tasks2.ActivityStore store;
        public app.tasks2.AppMeasurementFacade getFacade() {
            return null;
        }
    }
    public static class Frontend {
        public app.events.ThrottledTask eventInterceptor;
        public void checkWorkerThread() {
        }
        public void ensureInitialized() {
        }
    }
}

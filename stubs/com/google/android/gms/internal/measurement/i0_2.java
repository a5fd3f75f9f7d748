// Stand-in for com.google.android.gms.internal.measurement.i0_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.measurement;

public class i0_2 {
    public String a;
    public java.util.ArrayList e = new java.util.ArrayList<>();
    public com.google.android.gms.internal.measurement.i0_2.I i;
    public app.material.MaterialMeta f(com.google.android.gms.internal.measurement.q0_2 p0) {
        return null;
    }
    public static class I {
        public void registerOnMeasurementEventListener(com.google.android.gms.internal.measurement.h0_2 p0) throws android.os.RemoteException {
        }
    }
}

// Stand-in for com.google.android.gms.internal.measurement.t4: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.measurement;

public class t4 {
    public static java.util.concurrent.atomic.AtomicReference c = new java.util.concurrent.atomic.AtomicReference<>();
}

// Stand-in for a Google Play services internal runnable with several modes: it keeps its target and mode; the callers post or cancel it, and no mode has an identified job to run here.
package com.google.android.gms.common.api.internal;

public class F_2 implements Runnable {
    public final Object target;
    public final int mode;

    public F_2(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}

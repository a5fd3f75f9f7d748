// Stand-in for the analytics SDK's task that ends the screen an activity showed (obfuscated name): the stand-in's scheduler runs no task, and this one records nothing.
package com.google.android.gms.internal.ads;

public final class v_2 implements Runnable {
    public v_2(Object screenTracker, Object screen, long elapsedRealtime, int kind) {
    }

    @Override
    public void run() {
    }
}

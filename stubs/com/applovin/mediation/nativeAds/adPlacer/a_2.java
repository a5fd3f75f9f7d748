// Stand-in for com.applovin.mediation.nativeAds.adPlacer.a_2 (AppLovin MAX SDK): a task posted for an ad placer, which the stand-in leaves with nothing to do.
package com.applovin.mediation.nativeAds.adPlacer;

public class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

// Stand-in for com.google.android.gms.internal.ads.kd_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class kd_2 implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }

    public <T> T a(Runnable p0) { return null; }
}

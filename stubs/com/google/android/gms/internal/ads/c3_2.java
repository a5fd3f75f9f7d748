// Stand-in for com.google.android.gms.internal.ads.c3_2 (Google Mobile Ads): an executor that runs each task on the given Handler.
package com.google.android.gms.internal.ads;

public class c3_2 implements java.util.concurrent.Executor {
    public final Object handler;

    public c3_2(int p0, Object p1) {
        this.handler = p1;
    }

    public c3_2() {
        this.handler = null;
    }

    @Override
    public void execute(Runnable task) {
        ((android.os.Handler) handler).post(task);
    }
}

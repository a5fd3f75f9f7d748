// Stand-in for a Google Mobile Ads SDK internal runnable with several modes; mode 0 hands a finished future's result to a Kv callback, the other modes carry their arguments and do nothing here.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class Lv implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public Lv(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.extra = null;
    }

    public Lv(int mode, Object target, Object argument, boolean unused) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.extra = null;
    }

    @Override
    public void run() {
        if (mode == 0 && target instanceof Future && argument instanceof Kv) {
            Kv callback = (Kv) argument;
            try {
                callback.i(((Future<?>) target).get());
            } catch (ExecutionException e) {
                callback.r(e.getCause() != null ? e.getCause() : e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                callback.r(e);
            } catch (RuntimeException e) {
                callback.r(e);
            }
        }
    }
}

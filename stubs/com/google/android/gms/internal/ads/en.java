// Stand-in for com.google.android.gms.internal.ads.en: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class en {
    public com.google.android.gms.internal.ads.Xm b;
    public com.google.android.gms.internal.ads.en.C c;
    public java.util.concurrent.ScheduledExecutorService e;
    /** Runs the completion listeners on the calling thread. */
    public static class C implements java.util.concurrent.Executor {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
}

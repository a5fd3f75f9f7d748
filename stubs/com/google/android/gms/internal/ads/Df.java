// Stand-in for the Google Mobile Ads SDK internal that posts results through its executor e.
package com.google.android.gms.internal.ads;

public class Df {
    /** Runs a task. */
    public interface TaskRunner {
        void a(Runnable runnable);
    }

    public TaskRunner e = Runnable::run;
}

// Stand-in for app.jobs.Coroutines: an internal of the merged SDK code; holds only the members its callers use.
package app.jobs;

public class Coroutines {
    public static void handleException(java.lang.Object p0, java.lang.Throwable p1) {
        Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), p1);
    }
}

// Stand-in for executor.BackgroundExecutor: an internal of the merged SDK code; holds only the members its callers use.
package executor;

public class BackgroundExecutor {
    public static Object adsManager;
    public static executor.PoolExecutor aidlExecutor;
    public static java.util.concurrent.ExecutorService defaultExecutor;
    public static Object ready;
    public static void execute(app.ads.loader.AdCallback p0) {}
    public static void execute(app.init.SdkInitTask p0) {}
    public static void execute(executor.CallbackTask p0) {}
    public static java.util.concurrent.ThreadPoolExecutor getExecutor() { return null; }
    public static java.util.concurrent.ScheduledExecutorService getScheduler() { return null; }
    public static void initDefaultExecutor(int p0) {}
}

// Stand-in for the ad SDK (app.handler.AdLog): holds only the members that the ad code calls.
package app.handler;

public class AdLog {
    public static java.lang.reflect.Method findMethod(String p0, String p1, Class p2, Class p3, Class p4) { return null; }
    public static void logError(String p0, String p1, String p2, Throwable p3) {}
    public static void logException(String p0, String p1, android.os.RemoteException p2) {}
    public static void logInfo(String p0) {}
    public static void logWarn(String p0, String p1) {}
}

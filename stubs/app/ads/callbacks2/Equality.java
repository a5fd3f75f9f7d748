// Stand-in for app.ads.callbacks2.Equality: an internal of the merged SDK code; holds only the members its callers use.
package app.ads.callbacks2;

public class Equality {
    public static app.ads.Flushable create() { return null; }
    public static boolean equal(Object p0, Object p1) { return false; }
    public static java.io.File getBaseDir(android.content.Context p0) { return null; }
    public static java.io.File getCrashDir(android.content.Context p0) { return null; }
    public static Object getDownloadPath() { return null; }
    public static app.util3.DevicePrefs getInstance() { return null; }
    public static java.io.File getProcessDir(android.content.Context p0, String p1) { return null; }
    public static String lenientFormat(String p0, Integer p1, Integer p2) { return null; }
    public static String lenientFormat(String p0, String p1, Integer p2) { return null; }
    public static String lenientFormat(String p0, String p1, Integer p2, Integer p3) { return null; }
    public static java.lang.reflect.InvocationHandler loadFactory() { return null; }
    public static Object readPoint(android.util.JsonReader p0, Object p1) { return null; }
    public static void report(reporting.EventParams p0, Object p1) {}
    public static Object resolve(android.content.Context p0, String p1) { return null; }
    public static void runAsync(Runnable p0) {}
}

// Stand-in for app.ads.callbacks2.Equality: an internal of the merged SDK code; holds only the members its callers use.
package app.ads.callbacks2;

public class Equality {
    public static app.ads.Flushable create() { return null; }
    public static boolean equal(Object p0, Object p1) { return false; }
    public static void execute(Object p0, Object p1) {}
    public static java.io.File getBaseDir(android.content.Context p0) { return null; }
    public static java.io.File getCrashDir(android.content.Context p0) { return null; }
    /** The folder that ad downloads go to: the app's external Download files folder, else its cache. */
    public static String getDownloadPath() {
        android.content.Context context = app.util3.CommonUtils.getAppContext();
        java.io.File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }
    public static app.util3.DevicePrefs getInstance() { return null; }
    public static java.io.File getProcessDir(android.content.Context p0, String p1) { return null; }
    public static String lenientFormat(String p0, Integer p1, Integer p2) { String t = String.valueOf(p0); Object[] a = new Object[] {p1, p2}; StringBuilder sb = new StringBuilder(); int start = 0, i = 0; while (i < a.length) { int at = t.indexOf("%s", start); if (at < 0) break; sb.append(t, start, at).append(a[i++]); start = at + 2; } sb.append(t.substring(start)); if (i < a.length) { sb.append(" ["); for (; i < a.length; i++) { sb.append(a[i]); if (i + 1 < a.length) sb.append(", "); } sb.append(']'); } return sb.toString(); }
    public static String lenientFormat(String p0, String p1, Integer p2) { String t = String.valueOf(p0); Object[] a = new Object[] {p1, p2}; StringBuilder sb = new StringBuilder(); int start = 0, i = 0; while (i < a.length) { int at = t.indexOf("%s", start); if (at < 0) break; sb.append(t, start, at).append(a[i++]); start = at + 2; } sb.append(t.substring(start)); if (i < a.length) { sb.append(" ["); for (; i < a.length; i++) { sb.append(a[i]); if (i + 1 < a.length) sb.append(", "); } sb.append(']'); } return sb.toString(); }
    public static String lenientFormat(String p0, String p1, Integer p2, Integer p3) { String t = String.valueOf(p0); Object[] a = new Object[] {p1, p2, p3}; StringBuilder sb = new StringBuilder(); int start = 0, i = 0; while (i < a.length) { int at = t.indexOf("%s", start); if (at < 0) break; sb.append(t, start, at).append(a[i++]); start = at + 2; } sb.append(t.substring(start)); if (i < a.length) { sb.append(" ["); for (; i < a.length; i++) { sb.append(a[i]); if (i + 1 < a.length) sb.append(", "); } sb.append(']'); } return sb.toString(); }
    public static java.lang.reflect.InvocationHandler loadFactory() { return null; }
    public static Object readPoint(android.util.JsonReader p0, Object p1) { return null; }
    public static void report(reporting.EventParams p0, Object p1) {}
    public static Object resolve(android.content.Context p0, String p1) { return null; }
    public static void runAsync(Runnable p0) {}
    /** The file of the given name in the app's private files directory. */
    public static java.io.File resolveFile(android.content.Context context, String name) { return new java.io.File(context.getFilesDir(), name); }
}

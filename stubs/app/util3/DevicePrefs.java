// Stand-in for app.util3.DevicePrefs: an internal of the merged SDK code; holds only the members its callers use.
package app.util3;

public class DevicePrefs {
    public static android.content.Context context;
    public static Object storage;
    public static String getAppId() { return null; }
    public static android.content.Context getContext() { return context; }
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context p0, int p1) { return null; }
    private static DevicePrefs sInstance;
    public static app.util3.DevicePrefs getInstance() { if (sInstance == null) { sInstance = new DevicePrefs(); } return sInstance; }
    public static void putString(String p0, String p1) {}
    public static Object submit(app.concurrent.FFmpegRunnable p0) { return null; }
    public static Object submit(task.ReportTask p0) { return null; }
}

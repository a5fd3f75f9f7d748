// Stand-in for compat.AppOpsCompat: an internal of the merged SDK code; holds only the members its callers use.
package compat;

public class AppOpsCompat {
    public static int checkOpNoThrow(android.app.AppOpsManager p0, String p1, int p2, String p3) { return 0; }
    public static android.app.AppOpsManager getAppOpsManager(android.content.Context p0) { return null; }
    public static String getOpPackageName(android.content.Context p0) { return p0.getOpPackageName(); }
}

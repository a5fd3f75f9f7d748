// Stand-in for compat.PermissionOps: an internal of the merged SDK code; holds only the members its callers use.
package compat;

public class PermissionOps {
    public static int checkOp(Object p0, String p1, String p2) { return 0; }
    public static Object getSystemService(android.content.Context p0, Class p1) { return null; }
    public static String permissionToOpName(String p0) { return android.app.AppOpsManager.permissionToOp(p0); }
}

// Stand-in for sdkutil.CommonUtils: an internal of the merged SDK code; holds only the members its callers use.
package sdkutil;

public class CommonUtils {
    public static void appendLog(java.lang.String p0, java.lang.String p1) {
    }
    public static android.content.Context getAppContext() {
        return null;
    }
}

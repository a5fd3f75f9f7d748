// Stand-in for sdkcore.CommonUtils: an internal of the merged SDK code; holds only the members its callers use.
package sdkcore;

public class CommonUtils {
    public static void deleteRecursively(java.io.File p0) {
    }
    public static android.content.Context getAppContext() {
        return null;
    }
    public static java.lang.String readFileTextByPath(java.lang.String p0) {
        return null;
    }
}

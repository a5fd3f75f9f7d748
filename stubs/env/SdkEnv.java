// Stand-in for env.SdkEnv: an internal of the merged SDK code; holds only the members its callers use.
package env;

public class SdkEnv {
    public static android.content.Context context;
    public static void init(java.lang.Object p0) {
    }
    public static void logWarning(java.lang.String p0, org.json.JSONException p1) {
    }
}

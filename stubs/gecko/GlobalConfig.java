// Stand-in for gecko.GlobalConfig: an internal of the merged SDK code; holds only the members its callers use.
package gecko;

public class GlobalConfig {
    public app.bridge.CallbackAdapter callback;
    public static android.content.Context context;
    public static Object host;
    public static java.util.List offlineExtensions = new java.util.ArrayList();
    public static java.io.File rootDir;
    public org.json.JSONObject loadMeta(String p0, String p1) { return null; }
}

// Stand-in for env.RuntimeEnv: an internal of the merged SDK code; holds only the members its callers use.
package env;

public class RuntimeEnv {
    public static android.content.Context context;
    public static java.lang.Object deviceInfo;
    public static int mode;
    public static java.lang.Object multiProcess;
    public static app.recorder.ScreenSession session;
}

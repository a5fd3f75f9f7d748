// Stand-in for gecko.ErrorHandler: an internal of the merged SDK code; holds only the members its callers use.
package gecko;

public class ErrorHandler {
    public Object accessKeys;
    public Object appId;
    public Object appVersion;
    public Object cachePolicy;
    public android.content.Context context;
    public Object deployKeys;
    public Object deviceId;
    public Object downloadExecutor;
    public Object host;
    public Object listener;
    public Object rootDir;
    public Object updateExecutor;
    public ErrorHandler() {
    }
    public ErrorHandler(int p0) {
    }
    public static Object defaultExecutor() { return null; }
}

// Stand-in for core.MainHandler: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class MainHandler {
    public static android.os.Handler getHandler() { return null; }
    public static Object post(anim.DeferredTask p0) { return null; }
}

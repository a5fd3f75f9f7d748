// Stand-in for render.AdRenderHandle: an internal of the merged SDK code; holds only the members its callers use.
package render;

public class AdRenderHandle {
    public Object adRequest;
    public static Object application;
    public Object helper;
    public static android.app.Application instance;
    public Object lruCache;
    public Object payload;
    public static java.util.ArrayList value;
    public Object view;
    public AdRenderHandle() {
    }
    public AdRenderHandle(int p0) {
    }
    public AdRenderHandle(int p0, boolean p1) {
    }
    public AdRenderHandle(Object p0, int p1) {
    }
    public org.json.JSONObject buildState(Object p0) { return null; }
}

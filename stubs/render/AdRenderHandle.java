// Stand-in for render.AdRenderHandle: an internal of the merged SDK code; holds only the members its callers use.
package render;

public class AdRenderHandle implements app.hint.HintContainer {
    public Object adRequest;
    public static Object application;
    public Object helper;
    public static android.app.Application instance;
    public Object lruCache;
    public Object payload;
    public static java.util.ArrayList value = new java.util.ArrayList();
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
    public android.view.ViewGroup getContainer() { return view instanceof android.view.ViewGroup ? (android.view.ViewGroup) view : null; }
    public void hide() {}
    public void onFinished() {}
}

// Stand-in for loader.LazyFactory: an internal of the merged SDK code; holds only the members its callers use.
package loader;

public class LazyFactory {
    public static loader.LazyFactory.Dispatcher getDispatcher() {
        return null;
    }
    public static void logPayload(org.json.JSONObject p0) {
    }
    public static void prepare() {
    }
    public static void setDeviceId(java.lang.String p0) {
    }
    public static class Dispatcher {
        public void dispatch(dispatch.ResultEvent p0) {
        }
    }
}

// Stand-in for walker.ViewTreeWalker: an internal of the merged SDK code; holds only the members its callers use.
package walker;

public class ViewTreeWalker {
    public app.dispatch.TaskDispatcher dispatcher;
    public static android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public static walker.ViewTreeWalker instance;
    public java.util.ArrayList listeners = new java.util.ArrayList<>();
    public walker.ViewTreeWalker.Pending pending;
    public app.core2.MediaPlayerWrapper processor;
    public long startNanos;
    public static java.lang.Runnable stopTask;
    public com.google.android.gms.internal.ads.fs viewCache;
    public static java.lang.Runnable walkTask;
    public void walk(android.view.View p0, audio.InterstitialAdRequest p1, org.json.JSONObject p2, boolean p3) {
    }
    public static class Pending {
        public void clear() {
        }
    }
}

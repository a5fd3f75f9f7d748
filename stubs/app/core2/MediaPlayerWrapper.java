// Stand-in for app.core2.MediaPlayerWrapper: an internal of the merged SDK code; holds only the members its callers use.
package app.core2;

public class MediaPlayerWrapper {
    public java.lang.Object mediaPlayer;
    public app.player.MediaPlayer2 player;
    public render.AdRenderHandle renderHandle;
    public audio.InterstitialAdRequest request;
    public MediaPlayerWrapper(app.material.MaterialResponse p0) {
    }
    public MediaPlayerWrapper(int p0) {
    }
    public MediaPlayerWrapper(android.content.Context p0, int p1, io.weldero.mobile.ads.pub.WeldeRoAd p2) {
    }
    public MediaPlayerWrapper(int p0, db.TemplateDbHelper p1, listener.AdListener p2, boolean p3) {
    }
    public void apply(java.lang.Object p0, java.lang.Object p1) {
    }
    public void attach(android.webkit.WebView p0) {
    }
    public web.AdWebView attachWebView(android.webkit.WebView p0) {
        return null;
    }
    public void onError(int p0, java.lang.String p1) {
    }
    public void prepare(java.lang.Object p0, java.lang.Object p1) {
    }
    public void release() {
    }
    public static class Player extends app.player.MediaPlayer2 {
    }
}

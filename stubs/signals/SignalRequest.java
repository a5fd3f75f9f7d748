// Stand-in for signals.SignalRequest: an internal of the merged SDK code; holds only the members its callers use.
package signals;

public class SignalRequest {
    public app.landing.LandingCallback context;
    public android.webkit.WebView webView;
}

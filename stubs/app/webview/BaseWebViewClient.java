// Stand-in for the ad SDK (app.webview.BaseWebViewClient): holds only the members that the ad code calls.
package app.webview;

public class BaseWebViewClient extends webclient.BaseWebViewClient {
    public BaseWebViewClient() {
    }
    public BaseWebViewClient(android.content.Context p0, app.util3.WebViewConfig p1, ad.util2.ActionListener p2, boolean p3) {
    }
}

// Stand-in for webview.WebViewProviderHolder: an internal of the merged SDK code; holds only the members its callers use.
package webview;

public class WebViewProviderHolder {
    public static void setWebViewProvider(app.editor.AdOverlayLauncher p0) {
    }
}

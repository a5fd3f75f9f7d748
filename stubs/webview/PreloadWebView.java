// Stand-in for webview.PreloadWebView (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package webview;

public class PreloadWebView {
    public animation.AnimDrawable view;

    public PreloadWebView(Object p0, boolean p1) {
    }

    public PreloadWebView() {
    }

    public <T> T getContext() { return null; }

    public <T> T getWebView() { return null; }

    public <T> T loadUrl(Object p0) { return null; }

    public <T> T setAllowFileAccess(boolean p0) { return null; }

    public <T> T setAppCacheEnabled(boolean p0) { return null; }

    public <T> T setBuiltInZoomControls(boolean p0) { return null; }

    public <T> T setDatabaseEnabled(boolean p0) { return null; }

    public <T> T setDomStorageEnabled(boolean p0) { return null; }

    public <T> T setHorizontalScrollBarEnabled(boolean p0) { return null; }

    public <T> T setJavaScriptCanOpenWindowsAutomatically(boolean p0) { return null; }

    public <T> T setJavaScriptEnabled(boolean p0) { return null; }

    public <T> T setLayoutAlgorithm(Object p0) { return null; }

    public <T> T setMixedContentMode(int p0) { return null; }

    public <T> T setSupportZoom(boolean p0) { return null; }

    public <T> T setUseWideViewPort(boolean p0) { return null; }

    public <T> T setUserAgentString(Object p0) { return null; }

    public <T> T setVerticalScrollBarEnabled(boolean p0) { return null; }

    public <T> T setWebViewClient(Object p0) { return null; }
}

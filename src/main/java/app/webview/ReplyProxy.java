package app.webview;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Posts replies back to the page's JavaScript through the WebView's reply proxy. */
public final class ReplyProxy {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    public void postMessage(String message) {
        boundary.postMessage(message);
    }
}

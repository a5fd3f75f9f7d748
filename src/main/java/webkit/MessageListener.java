package webkit;

import android.net.Uri;
import android.webkit.WebView;

import app.webview.ReplyProxy;

/** Told about a message that a page posted. */
public interface MessageListener {
    void onPostMessage(WebView view, MessagePayload message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}

// Stand-in for the JS bridge's core: the WebView, origin and method dispatcher one bridge works with.
package jsbridge;

import android.content.Context;
import android.webkit.WebView;

public class BridgeCore {
    public Context context;
    public MethodDispatcher dispatcher;
    public String role;
    public WebView webView;
    public String origin;
    public boolean initialized;

    /** Marks the core ready once its fields are set. */
    public void init() {
        if (webView == null || dispatcher == null) {
            throw new IllegalStateException("BridgeCore needs a WebView and a dispatcher before init()");
        }
        initialized = true;
    }
}

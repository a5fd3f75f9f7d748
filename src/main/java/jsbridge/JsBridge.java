/*
 * Builds a bridge from a config by choosing a BridgeCore, setting its context, dispatcher, role,
 * web view and origin, and only then calling init. registerHandler adds synchronous handlers by
 * name to the core's dispatcher and refuses once released is set.
 */
package jsbridge;

import android.webkit.WebView;

import dispatch.TextMeasureUtils;

import webbridge.WebBridgeCore;

public final class JsBridge {

    public final BridgeCore core;
    public final android.webkit.WebView webView;
    public final java.util.ArrayList queue;
    public volatile boolean released;

    public JsBridge(TextMeasureUtils config) {
        this.queue = new java.util.ArrayList();
        this.released = false;

        // With a web view, a missing core is replaced by a new BridgeCore; otherwise config.core
        // is used as is and the null check below throws.
        BridgeCore bridgeCore = null;
        if ((WebView) config.webView != null) {
            BridgeCore candidate = (WebBridgeCore) config.core;
            if (candidate == null) {
                candidate = new BridgeCore();
            }
            bridgeCore = candidate;
        } else {
            bridgeCore = (WebBridgeCore) config.core;
        }

        this.core = bridgeCore;
        this.core.getClass();
        android.webkit.WebView webView2 = (android.webkit.WebView) config.webView;
        if (webView2 == null) {
            throw new IllegalStateException("WebView cannot be null!");
        }
        this.core.context = webView2.getContext();
        this.core.dispatcher = new MethodDispatcher(config, this.core);
        this.core.role = "host";
        this.core.webView = webView2;
        this.core.origin = (java.lang.String) config.name;
        this.core.init();
        this.webView = (android.webkit.WebView) config.webView;
        this.queue.add(null);
        // Static, so the latest bridge built decides debug output for every dispatch.
        runtime.Scheduler.debug = config.debug;
    }

    public final void registerHandler(java.lang.String name, SyncMethod syncMethod) {
        if (this.released) {
            throw new IllegalStateException("JsBridge2 is already released!!!");
        }
        MethodDispatcher dispatcher = this.core.dispatcher;
        dispatcher.getClass();
        // A later registration under the same name replaces the earlier handler in the map.
        syncMethod.name = name;
        dispatcher.syncMethods.put(name, syncMethod);
    }
}

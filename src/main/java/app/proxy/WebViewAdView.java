package app.proxy;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.material.MaterialMeta;

/** A layout holding the web view that renders an HTML ad, with setters for its settings. */
public class WebViewAdView extends FrameLayout {
    public WebView webView;
    public final GestureDetector gestureDetector;
    public MaterialMeta material;
    public Object clickListener;
    public String tag;

    public WebViewAdView(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }

    public WebView getWebView() {
        return webView;
    }

    /** Keeps the ad, the listener of its clicks and its source tag for render(). */
    public void bindAd(MaterialMeta material, Object clickListener, String tag) {
        this.material = material;
        this.clickListener = clickListener;
        this.tag = tag;
    }

    /** Shows the ad's HTML; an ad without HTML leaves the view empty. */
    public void render() {
        if (webView != null && material != null && material.getData() != null) {
            webView.loadDataWithBaseURL(null, material.getData(), "text/html", "UTF-8", null);
        }
    }

    public void setSize(int width, int height) {
        LayoutParams params = new LayoutParams(width, height);
        setLayoutParams(params);
    }

    public void setWebChromeClient(WebChromeClient client) {
        if (webView != null) {
            webView.setWebChromeClient(client);
        }
    }

    public void setWebViewClient(WebViewClient client) {
        if (webView != null) {
            webView.setWebViewClient(client != null ? client : new WebViewClient());
        }
    }

    public void setDownloadListener(DownloadListener listener) {
        if (webView != null) {
            webView.setDownloadListener(listener);
        }
    }

    public void setDefaultTextEncodingName(String name) {
        if (webView != null) {
            webView.getSettings().setDefaultTextEncodingName(name);
        }
    }

    public void setAllowFileAccess(boolean allow) {
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(allow);
        }
    }

    public void setJavaScriptEnabled(boolean enabled) {
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(enabled);
        }
    }

    /** The app cache is gone from current WebViews; the setting is kept for callers and does nothing. */
    public void setAppCacheEnabled(boolean enabled) {
    }

    public void setDatabaseEnabled(boolean enabled) {
        if (webView != null) {
            webView.getSettings().setDatabaseEnabled(enabled);
        }
    }

    public void setSupportZoom(boolean support) {
        if (webView != null) {
            webView.getSettings().setSupportZoom(support);
        }
    }

    public void setMixedContentMode(int mode) {
        if (webView != null) {
            webView.getSettings().setMixedContentMode(mode);
        }
    }
}

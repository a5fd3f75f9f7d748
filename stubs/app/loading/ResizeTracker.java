// Stand-in for app.loading.ResizeTracker (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.loading;

public class ResizeTracker {
    public app.disposables.Disposable pendingDisposable;
    public core.WebViewBridge bridge;

    public android.view.View contentView;

    public AdPresenter host;

    public boolean isPlayable;

    public boolean isWeb;

    public void updateMute(boolean muted, boolean fromUser) {}

    public video.AdStateHolder adStateHolder;
    public app.state.AdStateHolder adStateListener;
    public event.LandingTracker tracker;
    public web.AdWebView endcardWebView;
    public web.AdWebView playableWebView;
    public web.AdWebView webView;
    public core.WebViewBridge endcardBridge;
    public core.WebViewBridge playableBridge;
    public final java.util.concurrent.atomic.AtomicBoolean loaded = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean loadingFlag = new java.util.concurrent.atomic.AtomicBoolean();
    public boolean loadFailed;
    public boolean renderFinished;
    public boolean initialized;
    public boolean landingMode;
    public boolean playableOnly;
    public boolean secondEndcard;
    public boolean isReward;
    public boolean isRewarded;
    public boolean started;
    public boolean loading;
    public boolean pageFinished;
    public Object pageState;
    public long resumeTime;
    public long stayTime;
    public long initCost;
    public app.material.MaterialMeta ad;
    public app.material.MaterialMeta material;
    public endcard.LandingEndcardHolder landingEndcard;
    public AdPresenter controller;
    public AdPresenter presenter;
    public int orientation;
    public int videoWidth;
    public int videoHeight;
    public int sourceType;
    public int errorCode;
    public String errorMessage;
    public int retries;
    public int cacheHits;
    public int cacheMisses;
    public String tag;
    public String url;
    public String offlineUrl;
    public android.view.View rootView;
    public android.view.View errorView;
    public android.view.View adView;
    public android.view.View button;
    public webclient.BaseWebViewClient webViewClient;
    public webclient.BaseWebViewClient webClient;
    public com.google.android.gms.internal.measurement.J1_2 cache;
    public ad.util2.ActionListener touchListener;
    public android.util.SparseArray<app.click.TouchPoint> touchPoints;
    public boolean isClickDown;
    public boolean clicked;
    public boolean isVideoAd;
    public float downX;
    public float downY;
    public float moveX;
    public float moveY;
    public long downTime;
    public app.gesture.ScrollHolder scrollHolder;

    /** Whether the end card is the landing page's own end card. */
    public boolean isLandingEndcard() {
        return landingMode && landingEndcard != null;
    }

    /** Gives an ad web view the settings ad pages need and hands it the page's web client. */
    public void setupWebView(web.AdWebView view) {
        if (view != null) {
            view.initSettings();
            if (webViewClient != null) {
                view.setWebViewClient(webViewClient);
            }
        }
    }

    public void setLoaded(boolean value) {
        loaded.set(value);
    }

    public void setWebVisibility(int visibility) {
        if (endcardWebView != null) {
            endcardWebView.setVisibility(visibility);
        }
    }

    /** Loads the page URL into the playable web view, else the end card web view. */
    public void loadEndcard() {
        web.AdWebView target = playableWebView != null ? playableWebView : endcardWebView;
        if (target != null && url != null && !url.isEmpty()) {
            loadingFlag.set(true);
            loading = true;
            target.loadUrl(url);
        }
    }

    public void dismissLoading() {
        loading = false;
        loadingFlag.set(false);
    }

    public void setVisible(android.view.View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    public void setAnimated(android.view.View view, boolean show) {
        if (view != null) {
            view.setAlpha(show ? 0f : 1f);
            view.setVisibility(android.view.View.VISIBLE);
            view.animate().alpha(show ? 1f : 0f).setDuration(300L).start();
        }
    }

    public void notifyVisibility(core.WebViewBridge bridge, boolean visible) {
        if (bridge != null) {
            bridge.sendEvent("viewableChange", visible);
        }
    }

    public void notifyShown(core.WebViewBridge bridge, boolean shown) {
        if (bridge != null) {
            bridge.sendEvent("endcardShow", shown);
        }
    }

    public static void notifyState(core.WebViewBridge bridge, boolean mute, boolean resumed) {
        if (bridge != null) {
            bridge.sendEvent("volumeChange", mute);
            bridge.sendEvent(resumed ? "resume" : "pause", resumed);
        }
    }

    /** Requests for the page icon are not page errors. */
    public static boolean shouldIgnoreUrl(ResizeTracker tracker, String requestUrl) {
        return requestUrl != null && requestUrl.endsWith("favicon.ico");
    }

    /** Adds the screen orientation and the video size to the page URL. */
    public static String buildUrl(String pageUrl, app.material.MaterialMeta ad, int orientation, int videoHeight, int videoWidth) {
        if (pageUrl == null) {
            return null;
        }
        String sep = pageUrl.contains("?") ? "&" : "?";
        return pageUrl + sep + "orientation=" + (orientation == 2 ? "landscape" : "portrait")
                + "&height=" + videoHeight + "&width=" + videoWidth;
    }
}

/*
 * Watches a playable ad's WebView load and writes each page event into the shared ResizeTracker
 * and PlayableHelper state. Page start sets up the playable timers once, and page finish marks the
 * tracker loaded and reveals the content. Errors clear the loading flags, store the code and
 * message, and notify the ad state listener and the playable's AdContext. Resource requests are
 * served from a checksum-verified local playable cache when the material qualifies. Otherwise they
 * come from the offline template cache when an offline URL is set, and failing that they are left
 * to the base client.
 */
package app.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.J1_2;

import ad.util2.ActionListener;
import ad.util2.AdHelper;
import ad.util2.LoadEventTask;
import ad.util2.PostAction;
import app.bridge.CallbackAdapter;
import app.cache.TemplateCache;
import app.landing.ActivityHost;
import app.material.MaterialMeta;
import app.material.MaterialUtils;
import app.playable.PlayableCache;
import app.report.LoadStateHelper;
import app.report.PowerState;
import util.SdkUtils;
import app.state.AdStateHolder;
import app.template.TemplateResult;
import app.util3.CommonUtils;
import app.util3.UrlTypeUtils;
import app.util3.WebViewConfig;
import app.utils.AdLog;
import app.handler.MainHandlerHolder;
import app.utils.ResourceUtils;
import app.utils.UrlUtils;
import app.webview.BaseWebViewClient;
import playable.bridge.AdContext;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayableWebViewClient extends BaseWebViewClient {

    /**
     * Tracker that this client writes page state into; holder.target is also cast to a
     * ResizeTracker and drives the playable start and reveal logic.
     */
    public final ResizeTracker controller;
    public final CallbackAdapter holder;

    public PlayableWebViewClient(ResizeTracker controller, Context context, WebViewConfig config, ActionListener listener, boolean isRewarded, CallbackAdapter holder) {
        super(context, config, listener, isRewarded);
        this.controller = controller;
        this.holder = holder;
    }

    @Override
    public final void onPageFinished(WebView view, String str) {
        super.onPageFinished(view, str);
        // Loading ends on every finish callback, but below 70 percent progress the page is not
        // treated as finished and nothing after this runs.
        this.controller.loading = false;
        if (view != null && view.getProgress() < 70) {
            return;
        }
        ResizeTracker tracker = this.controller;
        tracker.pageFinished = true;
        LoadStateHelper.onLoaded(tracker);
        tracker.pageState = PowerState.STATE_LOADED;
        AdStateHolder stateHolder = tracker.adStateListener;
        if (stateHolder != null) {
            // The loaded notification (action 9) goes to the main handler, as does the action 8
            // posted from onPageStarted.
            MainHandlerHolder.getHandler().post(new PostAction(stateHolder, 9));
        }
        PlayableHelper playable = this.controller.presenter.playable;
        AdContext adContext = playable.adContext;
        if (adContext != null) {
            adContext.onPageLoaded();
        }
        // If the playable already reported its page ready, the tracker is marked loaded, the
        // controls are updated and the presenter is flagged finished.
        if (playable.pageReady) {
            playable.presenter.resizeTracker.setLoaded(true);
            playable.presenter.controls.setState(true, false);
            playable.presenter.finished = true;
        }
        // The reveal runs only while the host is still open, the target is still flagged as
        // loading and its playable page is not yet ready; a failed main-frame load clears
        // loadingFlag, so an error page never reaches it.
        if (!((ResizeTracker) this.holder.target).presenter.host.isFinishing()) {
            ResizeTracker target = (ResizeTracker) this.holder.target;
            PlayableHelper targetPlayable = target.presenter.playable;
            if (target.loadingFlag.get() && !targetPlayable.presenter.playable.pageReady) {
                boolean isPlayable = MaterialUtils.isPlayable(targetPlayable.material);
                // Message 800 is scheduled 1000 ms later, and only for playable or video materials
                // that need a loading check and are not skipped.
                if ((isPlayable || MaterialUtils.isVideoAd(targetPlayable.material)) && targetPlayable.material.needsLoadingCheck()
                        && !MaterialUtils.isSkipped(targetPlayable.material)) {
                    Handler handler = targetPlayable.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(800, 0, 0), 1000L);
                }
                if (isPlayable) {
                    PlayableHelper ownerPlayable = targetPlayable.presenter.playable;
                    // getAndSet makes the switch to a visible WebView and a hidden error view
                    // happen once per playable, even when several finish callbacks arrive; preload
                    // materials also dismiss the loading view at that point.
                    if (!ownerPlayable.loaded.getAndSet(true)) {
                        ResizeTracker ownerTracker = ownerPlayable.resizeTracker;
                        SdkUtils.setVisibilityIfValid(0, ownerTracker.webView);
                        SdkUtils.setVisibilityIfValid(8, ownerTracker.errorView);
                        if (MaterialUtils.isPreload(ownerPlayable.material)) {
                            ownerPlayable.resizeTracker.dismissLoading();
                        }
                    }
                    // The content view is shown and animated, and the success event is sent, on
                    // every qualifying finish and not only the first.
                    ResizeTracker resizeTracker = targetPlayable.presenter.resizeTracker;
                    resizeTracker.setVisible(resizeTracker.contentView, true);
                    ResizeTracker resizeTracker1 = targetPlayable.presenter.resizeTracker;
                    resizeTracker1.setAnimated(resizeTracker1.contentView, true);
                    AdHelper.sendEventOrEmpty(targetPlayable.presenter.material, targetPlayable.tag, "py_loading_success", null);
                }
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        AdStateHolder stateHolder = this.controller.adStateListener;
        if (stateHolder != null) {
            MainHandlerHolder.getHandler().post(new PostAction(stateHolder, 8));
        }
        ResizeTracker target = (ResizeTracker) this.holder.target;
        // The started flag makes the setup run once per tracker and only for playable materials;
        // for other materials started stays false and is checked again on every page start.
        if (!target.started) {
            AdPresenter presenter = target.presenter;
            if (MaterialUtils.isPlayable(presenter.material)) {
                target.started = true;
                ActivityHost activityHost = presenter.host;
                boolean isVisible = activityHost.isVisible();
                PlayableHelper playable = presenter.playable;
                MaterialMeta material = presenter.material;
                if (material != null) {
                    playable.creativeType = material.getCreativeType();
                    // The timeout comes from the settings for this ad id and depends on whether
                    // the host is visible.
                    playable.timeout = com.bytedance.sdk.openadsdk.core.settings.r_2.T().s0(String.valueOf(presenter.adId), isVisible);
                }
                if (!MaterialUtils.isPreload(target.material)) {
                    // Message 600 fires after creativeType seconds, so a creative type of 5 delays
                    // it 5000 ms; preload materials skip it, and with a null material creativeType
                    // keeps whatever value it already had.
                    presenter.handler.sendEmptyMessageDelayed(600, playable.creativeType * 1000L);
                }
                playable.startTimer();
                activityHost.refresh();
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Logging needs both the error and a request URL, but the handling below still runs when
        // they are null.
        if (!(webResourceError == null || webResourceRequest == null || webResourceRequest.getUrl() == null)) {
            StringBuilder sb = new StringBuilder("onReceivedError WebResourceError : description=");
            sb.append(webResourceError.getDescription());
            sb.append("  url =");
            sb.append(webResourceRequest.getUrl().toString());
            Log.i("TTAD.RFWVM", sb.toString());
        }
        // Errors for URLs that the tracker says to ignore are dropped entirely; a null request or
        // URL is never ignored.
        if (webResourceRequest == null || webResourceRequest.getUrl() == null || !ResizeTracker.shouldIgnoreUrl(this.controller, webResourceRequest.getUrl().toString())) {
            // Only main-frame errors reach the playable's AdContext, and any exception it throws
            // is swallowed so the state updates below still happen.
            if ((webResourceError != null) && (webResourceRequest != null) && webResourceRequest.isForMainFrame()) {
                PlayableHelper playable = this.controller.presenter.playable;
                int errorCode = webResourceError.getErrorCode();
                String description = String.valueOf(webResourceError.getDescription());
                // String.valueOf turns a null description or URL into the text "null" instead of
                // failing.
                String url = String.valueOf(webResourceRequest.getUrl());
                try {
                    AdContext adContext = playable.adContext;
                    if (adContext != null) {
                        adContext.onReceivedError(errorCode, description, url);
                    }
                } catch (Exception unused) {
                }
            }
            // A null request counts as main-frame here, so loading stops when the request is
            // unknown; subresource errors leave loading running.
            if ((webResourceRequest == null) || webResourceRequest.isForMainFrame()) {
                this.controller.loadingFlag.set(false);
                this.controller.loading = false;
            }
            // The listener hears about every error that is not ignored, including subresource
            // errors; with a null error it gets an empty JSON object.
            if (this.controller.adStateListener != null) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    if (webResourceError != null) {
                        jSONObject.put("code", webResourceError.getErrorCode());
                        jSONObject.put("msg", webResourceError.getDescription());
                    }
                    this.controller.adStateListener.onLoadError(jSONObject);
                } catch (JSONException unused) {
                }
            }
            // Code and message are stored for any frame, so a subresource failure can overwrite an
            // earlier main-frame one.
            if (webResourceError != null) {
                this.controller.errorCode = webResourceError.getErrorCode();
                this.controller.errorMessage = String.valueOf(webResourceError.getDescription());
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // Unlike onReceivedError, no URL is filtered out: every HTTP error reaches AdContext with
        // its main-frame flag, and it also reaches the state listener.
        PlayableHelper playable = this.controller.presenter.playable;
        boolean forMainFrame = webResourceRequest.isForMainFrame();
        String url = webResourceRequest.getUrl().toString();
        int statusCode = webResourceResponse.getStatusCode();
        try {
            AdContext adContext = playable.adContext;
            if (adContext != null) {
                adContext.onReceivedHttpError(url, statusCode, forMainFrame);
            }
        } catch (Exception unused) {
        }
        if (webResourceRequest.getUrl() != null) {
            StringBuilder sb = new StringBuilder("onReceivedHttpError:url =");
            sb.append(webResourceRequest.getUrl().toString());
            Log.i("TTAD.RFWVM", sb.toString());
        }
        // Only a main-frame HTTP error stops loading and stores the status, for example 404, as
        // errorCode with a fixed message.
        if (webResourceRequest.isForMainFrame()) {
            this.controller.loadingFlag.set(false);
            this.controller.loading = false;
            this.controller.errorCode = webResourceResponse.getStatusCode();
            this.controller.errorMessage = "onReceivedHttpError";
        }
        if (this.controller.adStateListener != null) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("code", webResourceResponse.getStatusCode());
                jSONObject.put("msg", webResourceResponse.getReasonPhrase());
                this.controller.adStateListener.onLoadError(jSONObject);
            } catch (JSONException unused) {
            }
        }
        // The base client is called last, after the tracker state has been updated.
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        // First branch: serve the request from the local playable cache; returning null lets the
        // WebView load the URL normally.
        if (MaterialUtils.isImageAd(this.controller.material)) {
            long currentTimeMillis = System.currentTimeMillis();
            String cacheKey = MaterialUtils.getCacheKey(this.controller.material);
            String adId = this.controller.material.getAdConfig().id;
            PlayableCache playableCache = PlayableCache.getInstance();
            Map pathCache = (Map) playableCache.pathCache;
            WebResourceResponse webResourceResponse = null;
            try {
                // A lookup needs the cache to be enabled and a non-empty ad id, cache key and URL;
                // otherwise the response stays null and only the timing is reported.
                if (((AtomicBoolean) playableCache.enabled).get() && !TextUtils.isEmpty(adId) && !TextUtils.isEmpty(cacheKey)
                        && !TextUtils.isEmpty(str)) {
                    String path = str;
                    // Strips the query string and a trailing slash from web URLs
                    try {
                        if ((str.startsWith("http://") || str.startsWith("https://")) && str.contains("?")) {
                            // For example, an http URL ending in /a/b.js?v=1 is cut to /a/b.js,
                            // and one ending in /a/?x becomes /a; URLs without a query keep any
                            // trailing slash.
                            path = str.split("\\?")[0];
                            try {
                                if (path.endsWith("/")) {
                                    path = path.substring(0, path.length() - 1);
                                }
                            } catch (Throwable unused) {
                            }
                        }
                    } catch (Throwable unused) {
                    }
                    String mimeType = UrlUtils.getMimeType(CommonUtils.getAppContext(), path);
                    // A path with no known MIME type is not served from the cache.
                    if (!TextUtils.isEmpty(mimeType)) {
                        String dirName = ResourceUtils.getCacheKey(adId);
                        if (!TextUtils.isEmpty(dirName)) {
                            // pathCache remembers the resolved directory for each directory name,
                            // and only directories that exist are stored, so a missing one is
                            // searched for again on the next request.
                            String cachedPath = (String) pathCache.get(dirName);
                            File dir;
                            if (!TextUtils.isEmpty(cachedPath)) {
                                dir = new File(cachedPath);
                            } else {
                                dir = PlayableCache.findRootDir(new File(playableCache.getCacheDir(), dirName));
                                if (dir != null && dir.exists()) {
                                    pathCache.put(dirName, dir.getAbsolutePath());
                                }
                            }
                            if (dir != null && dir.exists()) {
                                String urlPrefix = PlayableCache.getUrlPrefix(cacheKey);
                                if (!TextUtils.isEmpty(urlPrefix)) {
                                    // Removing the cache key's URL prefix turns the path into a
                                    // file path relative to the cache directory; if the prefix is
                                    // not found, the path stays a full URL and the check below
                                    // rejects it.
                                    String relativePath = path.replace(urlPrefix, "");
                                    if (!TextUtils.isEmpty(relativePath) && !relativePath.startsWith("https://")
                                            && !relativePath.startsWith("http://")) {
                                        File file = new File(dir, relativePath);
                                        if (file.exists() && file.exists()) {
                                            // When checksums are known, the cached file must match its md5
                                            boolean verified = true;
                                            JSONObject md5Map = (JSONObject) ((Map) playableCache.md5Maps).get(dirName);
                                            // With no checksum map for this directory, every
                                            // existing file counts as verified.
                                            if (md5Map != null) {
                                                String expectedMd5 = md5Map.optString(relativePath);
                                                verified = expectedMd5 != null && expectedMd5.equalsIgnoreCase(ResourceUtils.getFileMd5(file));
                                            }
                                            // Only files inside the cache directory are served
                                            if (verified && file.getCanonicalPath().startsWith(dir.getCanonicalPath())) {
                                                // Canonical paths resolve . and .. segments, so the
                                                // prefix test rejects relative paths that climb out
                                                // of the directory; the file is served with utf-8 as
                                                // its encoding.
                                                webResourceResponse = new WebResourceResponse(mimeType, "utf-8", new FileInputStream(file));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Any failure, such as an IOException from getCanonicalPath or FileInputStream, is
                // logged and leaves the response null.
                AdLog.error("PlayableCache", "playable intercept error: ", th);
            }
            long endTime = System.currentTimeMillis();
            if (this.controller.adStateListener != null) {
                int resourceType = UrlTypeUtils.getResourceType(str);
                // The result is 1 for a cache hit and 2 for a miss; only resource types 1 and 3
                // are reported, posted to the main handler with the end and start times and a last
                // argument of 0 or 1.
                int result = webResourceResponse != null ? 1 : 2;
                if (resourceType == 1) {
                    AdStateHolder stateHolder = this.controller.adStateListener;
                    MainHandlerHolder.getHandler().post(new LoadEventTask(stateHolder, str, endTime, currentTimeMillis, result, 0));
                } else if (resourceType == 3) {
                    AdStateHolder stateHolder = this.controller.adStateListener;
                    MainHandlerHolder.getHandler().post(new LoadEventTask(stateHolder, str, endTime, currentTimeMillis, result, 1));
                }
            }
            return webResourceResponse;
        }
        try {
            // Second branch: without an offline URL, every request goes straight to the base
            // client.
            if (TextUtils.isEmpty(this.controller.offlineUrl)) {
                return super.shouldInterceptRequest(webView, str);
            }
            // retries counts every template-cache lookup, while cacheHits and cacheMisses count
            // returned responses and results with status 2, so a null result or any other status
            // is counted in neither.
            this.controller.retries++;
            ResizeTracker tracker = this.controller;
            J1_2 cache = tracker.cache;
            String offlineUrl = tracker.offlineUrl;
            TemplateResult templateResult = TemplateCache.getTemplate(cache, offlineUrl, str);
            if (templateResult != null && templateResult.response != null) {
                this.controller.cacheHits++;
                return templateResult.response;
            }
            if (templateResult != null && templateResult.status == 2) {
                this.controller.cacheMisses++;
            }
            return super.shouldInterceptRequest(webView, str);
        } catch (Throwable th) {
            AdLog.error("TTAD.RFWVM", "shouldInterceptRequest url error", th);
            return super.shouldInterceptRequest(webView, str);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            // Both overloads share the URL-string path; a throw there, for example from a null
            // URL, falls back to the base client's request overload.
            return shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
        } catch (Throwable th) {
            AdLog.error("TTAD.RFWVM", "shouldInterceptRequest error1", th);
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }
}

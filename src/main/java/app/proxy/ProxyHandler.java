/*
 * ProxyHandler is one class that implements many unrelated callback interfaces from ads, media
 * loading, storage, UI and settings code. Each instance holds a single `target`, and each callback
 * casts `target` to the type it needs and acts on it. An instance therefore serves only the
 * callbacks whose cast matches its target; other callbacks fail with ClassCastException. `kind` is
 * fixed at construction: the no-target constructor uses it to create a fitting target, and the
 * media-load callbacks switch on it. A lazily built shared instance of kind 0 is kept in
 * `instance`.
 */
package app.proxy;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import ad.appopen.AppOpenNativeAd;
import ad.util2.AdHelper;
import ad.widget.BaseWidget;

import app.accessibility.ViewCommand;
import app.util.LibraryInternals;
import app.ad.task.SdkAdTask;
import app.adresult.AdResult;
import app.ads.AdsSettings;
import app.adshow.AdShowChecker;
import app.binding.LanguageBinding;
import app.cache.DigestUpdater;
import app.callback.Logger2;
import app.callbacks.ResultCallback;
import app.chunk.ChunkLoadable;
import app.chunk.ChunkLoader;
import app.compat.CompatDelegate;
import app.config.AdConfig;
import app.context.AdContext;
import app.crashreport.TemplateRenderer;
import app.dash.DashSource;
import app.db.DbUtils;
import app.dislike.DislikeResult;
import app.dispatch.TaskDispatcher;
import app.engine.EngineCallback;
import app.errors.ErrorRunnable;
import app.events.EventListener;
import app.fetch.ContentFetcher;
import app.fetch.Fetcher;
import app.fetchers.FetcherFactory;
import app.frame.AdFrame;
import app.gecko.GeckoReporter;
import app.image.ImageDecoder;
import app.io.StreamUtils;
import app.landing.MultiCallback;
import app.landingpage.LandingPageLayout;
import app.landingpage.LandingPageListener;
import app.levels.LevelOrdinals;
import app.loader.ConnectionMonitor;
import app.loader.LoaderCallback;
import app.loader.PrefsKeys;
import app.loader.ResponseParser;
import app.loader.SourceInputStream;
import app.loader.StatsSource;
import app.loader.ViewListener;
import app.log.LogChannel;
import app.manifest.ManifestXmlParser;
import app.manifest.MediaManifest;
import app.material.MaterialMeta;
import app.measurement.LevelSwitchMap;
import app.measurement.MeasurementService;
import app.media.LoadEvent;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.net.NetResponse;
import app.overlay.OverlayController;
import app.parse.MalformedContentException;
import app.playback.PlaybackSession;
import app.render.UgenRenderer;
import util.SdkUtils;
import app.retry.ErrorAction;
import app.service.BaseService;
import app.session.DefaultSession;
import app.session.Session;
import app.session.SessionFactory;
import app.session.SessionRequest;
import app.session.SessionSource;
import app.storage.DbHelper;
import app.subtitle.CueTrack;
import app.tasks.RenderTask;
import app.track.TrackUrl;
import app.ugen.UgenLoadState;
import app.util.MediaLog;
import app.view.ViewCompatHelper;
import app.widget.WidgetCallback;
import app.widget.WidgetListener;

import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.google.android.gms.internal.ads.Di;
import com.google.android.gms.internal.ads.Kv;
import com.google.android.gms.internal.ads.d7;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.r4_2;
import com.google.android.gms.internal.ads.vB;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.SplashActivityTQC;

/**
 * Construct it with a target whose type matches the interface the caller will invoke, because
 * nothing checks this before the casts run.
 */
public final class ProxyHandler implements LandingPageListener, ResultCallback, Kv,
        AdShowChecker, OnCompleteListener, WidgetCallback,
        EngineCallback, Logger2, SessionSource, SessionFactory, com.bytedance.sdk.openadsdk.core.settings.b, LoaderCallback,
        FetcherFactory, MenuCallback, ResponseParser, UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        WidgetListener, CueTrack, DigestUpdater, ViewCommand, androidx.appcompat.widget.SearchView.OnQueryTextListener,
        listener.AdLoadListener {
    /**
     * Volatile so that getInstance's double-checked locking never lets another thread see a partly
     * built handler.
     */
    public static volatile ProxyHandler instance;
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;
    // Object the selected callback acts on.
    public Object target;

    /**
     * Wraps an existing object. The caller chooses `kind` so that the switching callbacks take the
     * branch meant for that object.
     */
    public ProxyHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Tears down an ad web view in order: detach from the parent, drop child views, stop loading,
     * clear the callbacks, reset settings and scroll bars, then clear cache and history. Nothing
     * happens when the wrapper or its WebView is null.
     */
    public static void destroyWebView(WebViewAdView webViewAdView) {
        if (webViewAdView != null && webViewAdView.getWebView() != null) {
            // The detach runs outside the try block, so an exception here reaches the caller and
            // none of the later steps run.
            if (webViewAdView.getParent() != null) {
                ((ViewGroup) webViewAdView.getParent()).removeView(webViewAdView);
            }
            // Any Exception in this block skips the remaining steps and is dropped. The inner try
            // blocks keep three steps from cutting the rest short.
            try {
                webViewAdView.removeAllViews();
                // stopLoading has its own guard, so a Throwable from it still lets the client and
                // settings reset run.
                try {
                    webViewAdView.webView.stopLoading();
                } catch (Throwable ignored) {
                }
                webViewAdView.setWebChromeClient(null);
                webViewAdView.setWebViewClient(null);
                webViewAdView.setDownloadListener(null);
                webViewAdView.setDefaultTextEncodingName("UTF-8");
                webViewAdView.setAllowFileAccess(false);
                webViewAdView.setJavaScriptEnabled(true);
                webViewAdView.setAppCacheEnabled(true);
                webViewAdView.setDatabaseEnabled(true);
                webViewAdView.setSupportZoom(false);
                webViewAdView.getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
                webViewAdView.setBackgroundColor(Color.TRANSPARENT);
                webViewAdView.getWebView().setHorizontalScrollBarEnabled(false);
                webViewAdView.getWebView().setHorizontalScrollbarOverlay(false);
                webViewAdView.getWebView().setVerticalScrollBarEnabled(false);
                webViewAdView.getWebView().setVerticalScrollbarOverlay(false);
                // Cache and history clearing are guarded one by one, so a failure in one does not
                // stop the other or the final mixed-content setting.
                try {
                    webViewAdView.webView.clearCache(true);
                } catch (Throwable e) {
                }
                try {
                    webViewAdView.webView.clearHistory();
                } catch (Throwable e) {
                }
                webViewAdView.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Double-checked locking: the unsynchronized read makes the usual path cheap, and the second
     * check inside the lock stops two racing threads from each creating a handler. Kind 0 falls to
     * the constructor's default branch, so the shared instance's target is an empty ArrayList.
     */
    public static ProxyHandler getInstance() {
        if (instance == null) {
            synchronized (ProxyHandler.class) {
                if (instance == null) {
                    instance = new ProxyHandler(0);
                }
            }
        }
        return instance;
    }

    /**
     * Only kind 17 acts, passing the cancel and its timings to the DashSource target; the
     * `released` flag is not used. Every other kind casts the loadable to ChunkLoadable and
     * returns, so a loadable of another type still throws there.
     */
    @Override
    public void onLoadCanceled(ViewListener loadable, long elapsedRealtimeMs, long loadDurationMs,
                               boolean released) {
        switch (this.kind) {
            case 17:
                ConnectionMonitor connectionMonitor = (ConnectionMonitor) loadable;
                ((DashSource) this.target).handleLoadCanceled(connectionMonitor, elapsedRealtimeMs, loadDurationMs);
                return;
            default:
                ChunkLoadable chunk = (ChunkLoadable) loadable;
                return;
        }
    }

    /**
     * Failures reported through this path are ignored; code, message and throwable are all
     * discarded.
     */
    @Override
    public void onFailure(int code, String message, Throwable throwable) {
    }

    /**
     * Target must be a UgenRenderer whose state holder holds a UgenLoadState. The method points
     * the binding's listener and callback at the renderer, stamps the end-card start time, and
     * sends a load-start event. It then renders the template with the renderer's data and reports
     * a template-load success with code 0.
     */
    public void reportSuccess(String templateKey, JSONObject template) {
        UgenRenderer renderer = (UgenRenderer) this.target;
        JSONObject data = renderer.data;
        LanguageBinding binding = renderer.binding;
        binding.listener = renderer;
        binding.callback = renderer;
        UgenLoadState state = (UgenLoadState) renderer.stateHolder.value;
        // getClass() is used only for its effect: it throws NullPointerException at once if the
        // state holder is empty, before any field is written.
        state.getClass();
        state.endcardStartTime = SystemClock.elapsedRealtime();
        MaterialMeta materialMeta = state.material;
        AdHelper.sendEndcardLoadStart(state.eventTag, materialMeta);
        LanguageBinding renderBinding = renderer.binding;
        MultiCallback multiCallback = new MultiCallback(renderer, 2);
        renderBinding.getClass();
        // Rendering touches views, so it runs directly only when already on the main looper; from
        // any other thread it is posted to the UI thread as a RenderTask.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            renderBinding.render(template, data, multiCallback);
        } else {
            SdkUtils.runOnUiThread(new RenderTask(renderBinding, template, data, multiCallback, 1, false));
        }
        // The template key is stored before the success event is sent, so the state matches what
        // the event reports.
        UgenLoadState loadState = (UgenLoadState) ((UgenRenderer) this.target).stateHolder.value;
        loadState.templateKey = templateKey;
        MaterialMeta materialMeta2 = loadState.material;
        // The reported duration counts from when loading began, not from the end-card start above;
        // for example, loadStartTime 1000 and now 1250 gives 250 ms.
        long elapsedRealtime = SystemClock.elapsedRealtime() - loadState.loadStartTime;
        AdHelper.sendUgenTemplateLoad(materialMeta2, loadState.eventTag, "success", elapsedRealtime, templateKey, 0, null);
    }

    /**
     * Target must be a Context. Writes the track's id, url, replace-holder flag and retry count
     * over the row whose id equals trackUrl.id; if no row matches, nothing changes.
     */
    public void updateTrack(TrackUrl trackUrl) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", trackUrl.id);
        contentValues.put("url", trackUrl.url);
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        // insertTrack uses the same encoding.
        contentValues.put("replaceholder", Integer.valueOf(trackUrl.replaceHolder ? 1 : 0));
        contentValues.put("retry", Integer.valueOf(trackUrl.retry));
        Context context = (Context) this.target;
        String[] whereArgs = {trackUrl.id};
        if (!TextUtils.isEmpty("trackurl")) {
            try {
                DbHelper helper = (DbHelper) AdContext.get(context).dbHelper;
                helper.getClass();
                // ensureOpen must run before the database field is cast and used. A failure is
                // rethrown only in strict mode, and the outer catch then takes it, so callers
                // never get an exception from this write.
                try {
                    helper.ensureOpen();
                    ((SQLiteDatabase) helper.database).update("trackurl", contentValues, "id=?", whereArgs);
                } catch (Exception e) {
                    if (helper.isStrict()) {
                        throw e;
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Deletes every trackurl row whose id equals trackUrl.id, using the target as the Context; a
     * missing id removes nothing.
     */
    public void deleteTrack(TrackUrl trackUrl) {
        String[] whereArgs = {trackUrl.id};
        DbUtils.deleteRows((Context) this.target, "trackurl", "id=?", whereArgs);
    }

    /**
     * Synchronized on this handler, so removals from the kind 5 LinkedHashSet target are
     * serialized with any other synchronized access on this instance. Removing a listener that is
     * not present leaves the set unchanged.
     */
    public synchronized void removeListener(EventListener listener) {
        ((LinkedHashSet) this.target).remove(listener);
    }

    /**
     * Target is the settings File built by the TemplateRenderer constructor. Returns the parsed
     * JSON, or null when the file is missing or when reading or parsing fails; a failure is logged
     * at error level. The finally block closes the stream on every path, including when it was
     * never opened.
     */
    public JSONObject readCachedSettings() {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so these messages appear only when that
        // tag is enabled at those levels.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        FileInputStream stream = null;
        JSONObject settings = null;
        try {
            File file = (File) this.target;
            if (file.exists()) {
                stream = new FileInputStream(file);
                String json = StreamUtils.readFully(stream);
                settings = new JSONObject(json);
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Target maps channel names to MaterialMeta. A stats-update event posts an SdkAdTask only when
     * its "channel" value has an entry; optString gives "" when the key is absent, which is looked
     * up like any other key. A download-end event is forwarded with the whole map, and any other
     * event name is ignored.
     */
    public void onEvent(String event, JSONObject params) {
        HashMap channels = (HashMap) this.target;
        if ("geckosdk_update_stats".equals(event)) {
            MaterialMeta materialMeta = (MaterialMeta) channels.get(params.optString("channel"));
            if (materialMeta != null) {
                AdHelper.postTask(new SdkAdTask(materialMeta, params, event));
            }
            return;
        }
        if ("download_gecko_end".equals(event)) {
            GeckoReporter.reportDownloadEnd(channels, params, "");
        }
    }

    @Override
    public void onResult(images.MediaPlayer2 player) {
    }

    /**
     * Writes through Log.println so that the caller's level is kept. When a throwable is given,
     * its stack trace follows the message on a new line.
     */
    @Override
    public void log(int level, String message, Throwable err) {
        android.util.Log.println(level, "ProxyHandler", err == null ? message
                : message + "\n" + android.util.Log.getStackTraceString(err));
    }

    /**
     * Picks a log channel, then a call form. The level is found by mapping `i` through
     * LevelOrdinals and the LevelSwitchMap table. For levels 2 and 3, fromService wins over
     * fromMonitor, and a plain channel is the fallback; any level other than 1 to 4 goes to debug.
     * For example, level 3 with fromMonitor true and a two-item list calls
     * monitorWarning.logTwoArgs(list[0], message, list[1]).
     */
    public void logEvent(int i, String message, List list, boolean fromService, boolean fromMonitor) {
        int level = LevelSwitchMap.levels[LevelOrdinals.ordinal(i)];
        BaseService service = (MeasurementService) target;
        LogChannel events;
        switch (level) {
            case 1:
                events = service.getLog().verbose;
                break;
            case 2:
                if (fromService) {
                    events = service.getLog().serviceError;
                } else if (fromMonitor) {
                    events = service.getLog().monitorError;
                } else {
                    events = service.getLog().error;
                }
                break;
            case 3:
                if (fromService) {
                    events = service.getLog().serviceWarning;
                } else if (fromMonitor) {
                    events = service.getLog().monitorWarning;
                } else {
                    events = service.getLog().warning;
                }
                break;
            case 4:
                events = service.getLog().info;
                break;
            default:
                events = service.getLog().debug;
                break;
        }
        // One to three arguments are passed with the first one placed before the message. An empty
        // list, or one with more than three items, logs only the message and drops the arguments.
        switch (list.size()) {
            case 1:
                events.logOneArg(list.get(0), message);
                return;
            case 2:
                events.logTwoArgs(list.get(0), message, list.get(1));
                return;
            case 3:
                events.logThreeArgs(list.get(0), message, list.get(1), list.get(2));
                return;
            default:
                events.logMessage(message);
                return;
        }
    }

    /**
     * Target is an OverlayController. A non-empty string from the event replaces overlayId unless
     * the AdsSettings flag read here is true. The event's code then picks one action: three codes
     * dispatch opened, clicked and close events with an empty map, one code clears overlayId,
     * overlayData and opened, and three codes report a failure. Any other code changes nothing
     * beyond overlayId.
     */
    public void onOverlayEvent(gt event) {
        OverlayController controller = (OverlayController) this.target;
        controller.getClass();
        String overlayId = event.b;
        if (!TextUtils.isEmpty(overlayId) && !((Boolean) AdsSettings.instance.flags.getValue(d7.bb)).booleanValue()) {
            controller.overlayId = overlayId;
        }
        switch (event.a) {
            case 8152:
                controller.dispatchEvent(new HashMap(), "onLMDOverlayOpened");
                break;
            case 8153:
                controller.dispatchEvent(new HashMap(), "onLMDOverlayClicked");
                break;
            case 8155:
                controller.dispatchEvent(new HashMap(), "onLMDOverlayClose");
                break;
            case 8157:
                controller.overlayId = null;
                controller.overlayData = null;
                controller.opened = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                // The failure code travels as text; for example, code 8161 dispatches
                // onLMDOverlayFailedToOpen with {"error": "8161"}.
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(event.a));
                controller.dispatchEvent(hashMap, "onLMDOverlayFailedToOpen");
                break;
        }
    }

    @Override
    public void onEnd() {
        ((TTLandingPageActivity) this.target).E.set(false);
    }

    /**
     * Forwards the closed menu to the delegate; allMenusAreClosing is not used.
     */
    @Override
    public void onMenuChanged(MenuModel menu, boolean allMenusAreClosing) {
        ((CompatDelegate) this.target).onMenuClosed(menu);
    }

    /**
     * Returns -1 for every time.
     */
    @Override
    public int getSize(long timeUs) {
        return -1;
    }

    /**
     * Target is a SwipeDismissBehavior. When the behavior allows dismissing this view, the method
     * moves the view one full width sideways, makes it fully transparent, notifies the dismiss
     * listener if one is set, and returns true. Otherwise it leaves the view untouched and returns
     * false.
     */
    @Override
    public boolean onSwipeDismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        boolean toLeft = false;
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            WeakHashMap propertyAnimators = ViewCompatHelper.propertyAnimators;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean rtl = view.getLayoutDirection() == 1;
            int direction = LibraryInternals.get(swipeDismissBehavior, "swipeDirection");
            // The view goes left only for direction 0 in right-to-left layout or direction 1 in
            // left-to-right layout. For example, direction 0 with RTL gives toLeft true and an
            // offset of -width; direction 0 with LTR gives +width.
            if ((direction != 0 || !rtl) && (direction != 1 || rtl)) {
                toLeft = false;
            } else {
                toLeft = true;
            }
            view.offsetLeftAndRight(toLeft ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener dismissListener = swipeDismissBehavior.getListener();
            if (dismissListener != null) {
                dismissListener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Target is the landing page activity. Proceeds only when F.get() is false and the result is
     * non-null and not ignored, and sets F before showing anything. A second qualifying result
     * therefore does nothing until F is reset elsewhere. The tip is skipped while the activity is
     * finishing or when D is null.
     */
    @Override
    public void onDislike(DislikeResult result) {
        TTLandingPageActivity tTLandingPageActivity = (TTLandingPageActivity) this.target;
        if (!tTLandingPageActivity.F.get() && result != null && !result.isIgnored()) {
            tTLandingPageActivity.F.set(true);
            if (!tTLandingPageActivity.isFinishing()) {
                LandingPageLayout viewController = tTLandingPageActivity.D;
                if (viewController != null) {
                    viewController.showDislikeTip(LandingPageLayout.getDislikeSendTip());
                }
            }
        }
    }

    /**
     * Every branch returns DONT_RETRY, so a failed load is never retried from here. For kind 17,
     * the error is reported to the event dispatcher with a LoadEvent built from the data source's
     * last headers, logged, and the manifest is processed again with true. Other kinds cast the
     * loadable to ChunkLoadable and return without reporting.
     */
    @Override
    public ErrorAction onLoadError(ViewListener loadable, long elapsedRealtimeMs, long loadDurationMs,
                                   IOException iOException, int errorCount) {
        switch (this.kind) {
            case 17:
                ConnectionMonitor connectionMonitor = (ConnectionMonitor) loadable;
                DashSource dashSource = (DashSource) this.target;
                dashSource.getClass();
                Object idSource = LoadEvent.idSource;
                long taskId = connectionMonitor.taskId;
                StatsSource stats = connectionMonitor.dataSource;
                Uri uri = stats.lastUri;
                Map headers = stats.lastHeaders;
                LoadEvent loadEvent = new LoadEvent(headers);
                dashSource.eventDispatcher.loadError(loadEvent, connectionMonitor.type, iOException, true);
                dashSource.errorPolicy.getClass();
                MediaLog.error("DashMediaSource", "Failed to resolve time offset.", iOException);
                dashSource.processManifest(true);
                return PrefsKeys.DONT_RETRY;
            default:
                ChunkLoadable chunk = (ChunkLoadable) loadable;
                if (!((ChunkLoader) this.target).released) {
                    PlaybackSession session = ((ChunkLoader) this.target).session;
                }
                return PrefsKeys.DONT_RETRY;
        }
    }

    /**
     * Feeds the given bytes, then the counter as 8 big-endian bytes, into the digest; the counter
     * must be a Long. The kind 18 target is a single shared 8-byte buffer, so writes are locked on
     * it.
     */
    @Override
    public void updateDigest(byte[] bArr, Object counter, MessageDigest messageDigest) {
        Long value = (Long) counter;
        messageDigest.update(bArr);
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(value.longValue()).array());
        }
    }

    /**
     * Passes the result to the target through l1 while holding the target's monitor; r below does
     * the same with the failure's message.
     */
    @Override
    public void i(Object obj) {
        vB future = (Di) this.target;
        AdResult result = (AdResult) obj;
        synchronized (future) {
            future.l1(new r4_2(result, 26));
        }
    }

    /**
     * Creates a new parser from the shared factory (built by kind 21) for each call. A null
     * encoding lets the parser detect it from the stream. XML syntax errors become
     * MalformedContentException, and IOExceptions from the stream propagate unchanged.
     */
    @Override
    public Object parseXml(Uri uri, SourceInputStream stream) throws IOException {
        try {
            XmlPullParser newPullParser = ((XmlPullParserFactory) this.target).newPullParser();
            newPullParser.setInput(stream, null);
            return (MediaManifest) new ManifestXmlParser(uri.toString()).parse(newPullParser);
        } catch (XmlPullParserException e) {
            throw MalformedContentException.create(null, e);
        }
    }

    /**
     * Failure counterpart of reportSuccess. It records the template key, clears the loading flag
     * so a later load can start, and reports "fail" with the code, message and time since loading
     * began.
     */
    public void onFail(int code, String message, String templateKey) {
        UgenLoadState state = (UgenLoadState) ((UgenRenderer) this.target).stateHolder.value;
        state.templateKey = templateKey;
        state.loading.set(false);
        MaterialMeta materialMeta = state.material;
        long elapsedRealtime = SystemClock.elapsedRealtime() - state.loadStartTime;
        String eventTag = state.eventTag;

        AdHelper.sendUgenTemplateLoad(materialMeta, eventTag, "fail", elapsedRealtime, templateKey, code, message);
    }

    /**
     * Each call builds a new ContentFetcher over the target ContentResolver for the given uri.
     */
    @Override
    public Fetcher createDataSource(Uri uri) {
        return new ContentFetcher((ContentResolver) this.target, uri, 0);
    }

    @Override
    public long getDuration(int index) {
        return 0;
    }

    /**
     * Target is an AppOpenNativeAd. Renders the container, then makes the ad's view the host of a
     * new AdFrame and adds the frame to it; -1 by -1 is MATCH_PARENT in both directions. Returns
     * true on success; on any Exception it logs and returns false, and a render that already
     * happened is not undone.
     */
    @Override
    public boolean showAd(AdContainer adContainer) {
        AppOpenNativeAd appOpenNativeAd = (AppOpenNativeAd) this.target;
        Objects.toString(adContainer);
        try {
            adContainer.render();
            AdFrame frame = new AdFrame(appOpenNativeAd.activity);
            (frame.host = appOpenNativeAd.adView).addView(frame, new FrameLayout.LayoutParams(-1, -1));
            return true;
        } catch (Exception e) {
            Log.e("AppOpenAdExpressManager", "", e);
            return false;
        }
    }

    @Override
    public void onResume() {
        ((TTLandingPageActivity) this.target).E.set(true);
    }

    /**
     * Target is the application. It is marked enabled whatever the task's outcome. Only a
     * successful fetch copies the two remote flags into AdConfig; a failed one keeps the earlier
     * values. The splash loading animation is stopped before loadCallback is told, and
     * loadCallback hears onLoaded or onError to match the task's result.
     */
    @Override
    public void onComplete(Task task) {
        ScreenCaptureApplication screenCaptureApplication = (ScreenCaptureApplication) this.target;
        screenCaptureApplication.enabled = true;
        if (task.isSuccessful()) {
            AdConfig.changeAds = screenCaptureApplication.remoteConfig.getFlag("isChangeAds13092024");
            AdConfig.openAdsEnabled = screenCaptureApplication.remoteConfig.getFlag("is_on_openads");
            MultiCallback multiCallback = screenCaptureApplication.multiCallback;
            if (multiCallback != null) {
                SplashActivityTQC.stopLoadingAnimation((SplashActivityTQC) multiCallback.target);
            }
        } else {
            MultiCallback multiCallback2 = screenCaptureApplication.multiCallback;
            if (multiCallback2 != null) {
                SplashActivityTQC.stopLoadingAnimation((SplashActivityTQC) multiCallback2.target);
            }
        }
        ScreenCaptureApplication.ScreenLoadCallback loadCallback = screenCaptureApplication.loadCallback;
        if (loadCallback != null) {
            if (task.isSuccessful()) loadCallback.onLoaded();
            else loadCallback.onError();
        }
    }

    /**
     * Stores the loaded form in the target AtomicReference, so another thread can read it without
     * further locking.
     */
    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) target).set(consentForm);
    }

    /**
     * Applies log settings to the target config and returns the set of core labels. A missing
     * count or interval reads as 0 and is ignored, like any value out of range. For example,
     * applog_count 50 is stored, while 150 leaves the old value.
     */
    @Override
    public Object p(String json) {
        HashSet labels = new HashSet();
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject settings = new JSONObject(json);
                int count = settings.optInt("applog_count");
                com.bytedance.sdk.openadsdk.core.settings.r_2 config =
                        (com.bytedance.sdk.openadsdk.core.settings.r_2) this.target;
                if (count >= 2 && count <= 100) {
                    config.h = count;
                }
                int interval = settings.optInt("applog_interval");
                if (interval >= 100 && interval <= 30000) {
                    config.g = interval;
                }
                // getJSONArray throws when the key is missing; the catch then logs. Count and
                // interval were already applied by that point, so they stay.
                JSONArray labelArray = settings.getJSONArray("core_label_arr");
                if (labelArray != null) {
                    for (int i = 0; i < labelArray.length(); i++) {
                        String string = labelArray.getString(i);
                        if (!TextUtils.isEmpty(string)) {
                            labels.add(string);
                        }
                    }
                }
            } catch (JSONException e) {
                Log.i("TTAD.SdkSettings", e.getMessage());
            }
        }

        // An empty result falls back to the four default labels. This covers empty input, a parse
        // failure, and an array holding only empty strings.
        return labels.size() == 0 ? new HashSet(Arrays.asList("click", "show", "insight_log", "mrc_show")) : labels;
    }

    /**
     * Does nothing when no target callback is set. Otherwise the error is delivered on the UI
     * thread, with a null message replaced by "Unknown exception."; the runnable gets this
     * handler, not the target.
     */
    @Override
    public void onError(int code, String message) {
        if (((ResultCallback) this.target) == null) {
            return;
        }
        SdkUtils.runOnUiThread(new ErrorRunnable(this, code, message != null ? message : "Unknown exception.", 5));
    }

    @Override
    public void r(Throwable th) {
        vB future = (Di) this.target;
        String message = th.getMessage();
        synchronized (future) {
            future.l1(new jw(message, 10));
        }
    }

    /**
     * For kind 17, reports the completed load and then stores the offset between the loaded time
     * and the local clock. The loaded result must be a Long. For example, result 5000 and
     * elapsedRealtimeMs 3200 give an offset of 1800. The manifest is then processed with that
     * offset in place. Other kinds only cast the loadable and return.
     */
    @Override
    public void onTransferComplete(ViewListener loadable, long elapsedRealtimeMs, long loadDurationMs) {
        switch (this.kind) {
            case 17:
                ConnectionMonitor connectionMonitor = (ConnectionMonitor) loadable;
                DashSource dashSource = (DashSource) this.target;
                dashSource.getClass();
                Object idSource = LoadEvent.idSource;
                long taskId = connectionMonitor.taskId;
                StatsSource stats = connectionMonitor.dataSource;
                Uri uri = stats.lastUri;
                Map headers = stats.lastHeaders;
                LoadEvent loadEvent = new LoadEvent(headers);
                dashSource.errorPolicy.getClass();
                dashSource.eventDispatcher.loadCompleted(loadEvent, connectionMonitor.type);
                dashSource.elapsedRealtimeOffsetMs = ((Long) connectionMonitor.result) - elapsedRealtimeMs;
                dashSource.processManifest(true);
                return;
            default:
                ChunkLoadable chunk = (ChunkLoadable) loadable;
                return;
        }
    }

    /**
     * Adds a trackurl row with the same columns and encoding as updateTrack. SQLiteDatabase.insert
     * returns -1 on failure instead of throwing, and that return value is discarded here.
     * Exceptions are handled as in updateTrack.
     */
    public void insertTrack(TrackUrl trackUrl) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", trackUrl.id);
        contentValues.put("url", trackUrl.url);
        contentValues.put("replaceholder", Integer.valueOf(trackUrl.replaceHolder ? 1 : 0));
        contentValues.put("retry", Integer.valueOf(trackUrl.retry));
        Context context = (Context) this.target;
        if (!TextUtils.isEmpty("trackurl")) {
            try {
                DbHelper helper = (DbHelper) AdContext.get(context).dbHelper;
                helper.getClass();
                try {
                    helper.ensureOpen();
                    ((SQLiteDatabase) helper.database).insert("trackurl", null, contentValues);
                } catch (Exception e) {
                    if (helper.isStrict()) {
                        throw e;
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Forwards the opened menu to the window's callback with feature id 108 when a callback
     * exists. Returns true either way.
     */
    @Override
    public boolean onMenuOpened(MenuModel menu) {
        Window.Callback callback = ((CompatDelegate) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Returns the target list for any time; the time is not used.
     */
    @Override
    public List getList(long timeUs) {
        return (List) this.target;
    }

    /**
     * Decodes into the widget's view at its width and height only when the body is a byte array;
     * any other body is ignored.
     */
    @Override
    public void onDataReceived(NetResponse response) {
        Object body = response.body;
        if (body instanceof byte[]) {
            BaseWidget widget = (BaseWidget) this.target;
            ImageDecoder.decodeInto(widget.view, (byte[]) body, widget.width, widget.height);
        }
    }

    /**
     * The request is not used: each call returns a new DefaultSession bound to this handler.
     */
    @Override
    public Session createSession(SessionRequest request) {
        return new DefaultSession(this);
    }

    @Override
    public int getVersion() {
        return 1;
    }

    /**
     * The argument is not used; the work is posted to the UI thread as a TaskDispatcher of kind 22
     * bound to this handler.
     */
    @Override
    public void onReady(Object obj) {
        SdkUtils.runOnUiThread(new TaskDispatcher(this, 22));
    }

    /**
     * Builds the target this kind needs: kind 2 leaves it null, 5 a LinkedHashSet for listeners,
     * 18 an 8-byte buffer for updateDigest, 21 an XmlPullParserFactory for parseXml, and any other
     * kind an empty ArrayList.
     */
    public ProxyHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                return;
            case 5:
                this.target = new LinkedHashSet();
                return;
            case 18:
                this.target = ByteBuffer.allocate(8);
                return;
            case 21:
                try {
                    this.target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            default:
                this.target = new ArrayList();
                return;
        }
    }

    /**
     * The settings file sits directly in the directory held by config.data, which must be a File;
     * readCachedSettings reads it.
     */
    public ProxyHandler(TemplateRenderer config) {
        this.kind = 28;
        this.target = new File(((File) config.data), "com.crashlytics.settings.json");
    }

    /** Kind 10: the song list's search box filters the songs by title as the text changes. */
    @Override
    public boolean onQueryTextChange(String query) {
        // `songs` is the list the adapter shows and `allSongs` is the full source. They must be
        // different lists, because songs is cleared before allSongs is read.
        weldero.io.irecorder.activity.SongEditActivityTQC activity = (weldero.io.irecorder.activity.SongEditActivityTQC) this.target;
        // A null query counts as empty. Trimming and lowercasing with Locale.ROOT keeps matching
        // independent of the device locale; for example, "  Rock " becomes "rock" and matches the
        // title "Rock Anthem".
        String needle = query == null ? "" : query.trim().toLowerCase(java.util.Locale.ROOT);
        activity.songs.clear();
        for (Object item : activity.allSongs) {
            model.SongItem song = (model.SongItem) item;
            // An empty needle keeps every song, including ones with a null title; otherwise songs
            // with a null title are left out.
            if (needle.isEmpty() || (song.title != null && song.title.toLowerCase(java.util.Locale.ROOT).contains(needle))) {
                activity.songs.add(song);
            }
        }
        // The adapter is notified only after the list is fully rebuilt, and the empty view is
        // shown exactly when no song matched.
        activity.songAdapter.notifyDataSetChanged();
        activity.emptyView.setVisibility(activity.songs.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting applies the same filter as typing. Returning true tells the SearchView the
        // query was handled here.
        return onQueryTextChange(query);
    }
}

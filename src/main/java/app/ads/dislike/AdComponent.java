/*
 * Acts as one adapter for many unrelated interfaces, holding a single `target` object. Each
 * interface method casts `target` to the type it needs, so an instance works only for the methods
 * that match the constructor used to build it. `kind` picks the constructor's setup and changes
 * only toString and createLoader. DislikeManager installs a kind-7 instance, whose target is that
 * manager, as its dialog's listener, and onDislikeSelected reads the manager's dislikeCallback.
 * ItemClickHandler sends dislike reports through the shared instance from getInstance.
 */
package app.ads.dislike;

import audio.InterstitialAdRequest;

import uploads.ReportUploader;

import app.ordering.Stream;
import app.ordering.Lists;

import app.coroutine.CoroutineHolder;
import app.coroutine.CoroutineAware;

import app.loading.LoadingTracker;

import app.callback.BitmapFilter;

import app.report.AdCache;

import app.util3.CommonUtils;
import app.util3.DislikeResultHandler;
import app.util3.ResponseDispatchHandler;

import app.bridge.AppHub;

import app.tasks2.AppMeasurementContext;
import app.tasks2.TaskSession;

import ad.widget.AdBlurView;

import ad.util2.ClickListener;

import app.ads.callbacks2.FilterWord;

import adevents.AdListener;

import adviews.AdPageHost;

import analytics.AppMeasurement;

import blocks.CoroutineBlock;

import datasources.AssetSource;
import datasources.ContentUriSource;
import datasources.DataSource;

import app.ui2.AnimationHelper;

import holders.ListenerHolder;
import holders.ConfigHolder;

import imaging.BlurUtils;

import mediation.RewardContainer;

import rewards.RewardShowListener;

import loaders.AssetLoader;
import loaders.CacheCallback;
import loaders.Loader;
import loaders.LoaderConfig;
import loaders.LoaderFactory;
import loaders.ResourceCallback;
import loaders.ResourceLoader;

import serialization.JsonSerializer;
import serialization.SerializerConfig;

import sessions.SessionIds;

import shapes.Keyframe;

import stats.CipherUtil;

import widgets.MenuItemListener;

import common.base.Supplier;
import services.ServiceKey;
import services.ServiceLocator;
import services.ServiceBinder;
import services.ServiceProxy;

import menus.MenuHolder;

import kotlin.jvm.internal.Intrinsics;

import sdkutil.AdLog;
import sdkutil.ResourceUtils;

import interceptors.InstanceRequest;

import androidx.lifecycle.S_2;
import androidx.lifecycle.V_2;

import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity;
import com.google.android.gms.internal.ads.l3_2;
import com.google.android.gms.internal.ads.m3;
import com.google.android.gms.internal.ads.md_2;
import com.google.android.gms.internal.ads.r4_2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;

public final class AdComponent implements ClickListener, RewardShowListener,
   l3_2, actions.ActionListener, events.EventSink, BitmapFilter, playable.bridge.BridgeHandler,
   LoaderFactory, ResourceCallback, CacheCallback, CoroutineAware, MenuItemListener,
   fragments.EventCallback, Supplier, V_2, handlers.Callback, dismissal.Dismissible {
    /**
     * Set by the constructors; after construction only toString (kind 23) and createLoader (kind
     * 16) read it, and every other method depends on the runtime type of target.
     */
    public final int kind;
    /**
     * The object each method casts to its own expected type; it stays null when the int/boolean
     * constructor is used.
     */
    public Object target;

    /**
     * Stores only the kind; the boolean is never read and target stays null.
     */
    public AdComponent(int kind, boolean dummy) {
        this.kind = kind;
    }

    /**
     * Kind 1 starts with an empty ArrayList as target; every other kind takes its target from
     * CommonUtils.create().
     */
    public AdComponent(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = new ArrayList();
                break;
            default:
                this.target = CommonUtils.create();
        }
    }

    public AdComponent(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 25 holds the initializer array that f searches; a null array is rejected here rather
     * than at lookup time.
     */
    public AdComponent(viewmodels.Initializer[] initializers) {
        this.kind = 25;
        Intrinsics.checkNotNull(initializers, "initializers");
        this.target = initializers;
    }

    /**
     * Kind 22 converts the stream to a list once, at construction.
     */
    public AdComponent(Stream stream) {
        this.kind = 22;
        this.target = Lists.toList(stream);
    }

    /**
     * Kind 9 keeps only the uploader's payload, not the uploader itself.
     */
    public AdComponent(ReportUploader uploader) {
        this.kind = 9;
        this.target = uploader.payload;
    }

    public static volatile AdComponent instance;

    /**
     * Double-checked locking: the volatile field makes the fully built kind-0 instance visible to
     * other threads. Only the first caller that finds it null inside the lock creates it, and
     * later calls return that same object.
     */
    public static AdComponent getInstance() {
        if (instance == null) {
            synchronized (AdComponent.class) {
                if (instance == null) {
                    instance = new AdComponent(0);
                }
            }
        }
        return instance;
    }

    public void onAdLoaded(ListenerHolder holder) {
    }

    /**
     * Returns false whenever the context already has a non-empty identifier. Otherwise the session
     * is checked with checkInitialized and the answer comes from isEnabled(3).
     */
    public boolean isReady() {
        AppMeasurementContext context = (AppMeasurementContext) this.target;
        if (!TextUtils.isEmpty(context.identifier)) {
            return false;
        }
        TaskSession session = context.session;
        AppMeasurementContext.checkInitialized(session);
        return session.isEnabled(3);
    }

    @Override
    public void onPlayableEvent(int event) {
        TTPlayableLandingPageActivity activity = (TTPlayableLandingPageActivity) this.target;
        // Forwards the event code to CipherUtil.report, together with values read from the
        // landing-page activity at the moment of the call and the fixed label "embeded_ad".
        CipherUtil.report(activity.F, activity.E.get(), activity.D.get(),
                activity.C.get() - activity.D.get(), event, "embeded_ad", activity.w);
    }

    @Override
    public void onEvent(m3 state) {
        md_2 listener = (md_2) this.target;
        listener.c(state);
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        AdBlurView blurView = (AdBlurView) this.target;
        // The blur radius is fixed at 25 and the blur uses the view's context.
        return BlurUtils.blur(blurView.context, bitmap, 25);
    }

    public UUID getSessionId() {
        return SessionIds.current;
    }

    @Override
    public Object execute(kotlin.jvm.functions.Function2 func, continuations.Continuation continuation) {
        // Wraps the function in a CoroutineBlock and lets the holder run it with the caller's
        // continuation, returning whatever the holder returns.
        CoroutineBlock block = new CoroutineBlock(func, null);
        return ((CoroutineHolder) this.target).execute(block, continuation);
    }

    @Override
    public S_2 f(Class type, viewmodels.CreationContext context) {
        viewmodels.Initializer[] inits = (viewmodels.Initializer[]) this.target;
        S_2 result = null;
        // The loop does not stop at the first match, so every matching initializer is invoked and
        // the last one wins. For example, entries for A, B, A with type A return the model built
        // by the third entry.
        for (viewmodels.Initializer init : inits) {
            if (init.modelClass.equals(type)) {
                result = (S_2) init.initializer.invoke(context);
            }
        }
        // Also thrown when the matching initializers all returned null.
        if (result == null) {
            throw new IllegalArgumentException("No initializer set for given class " + type.getName());
        }
        return result;
    }

    @Override
    public void onUserEarnedReward(r4_2 reward) {
        RewardContainer container = (RewardContainer) this.target;
        // The reward object itself is ignored; the container's callback learns only that a reward
        // was earned.
        container.rewardCallback.onUserEarnedReward();
    }

    @Override
    public flows.DataFlow getData() {
        return ((CoroutineHolder) this.target).data;
    }

    @Override
    public void sendEvent(String event, JSONObject data) {
        LoadingTracker tracker = (LoadingTracker) this.target;
        tracker.owner.bridge.dispatcher.sendEvent(event, data);
    }

    @Override
    public void logAppEvent(Bundle bundle) {
        AppMeasurement measurement = (AppMeasurement) this.target;
        // Every bundle is logged under origin "clx" with event name "_ae".
        measurement.logEvent("clx", "_ae", bundle);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public Object get() {
        AppHub hub = (AppHub) this.target;
        ServiceKey key = ServiceLocator.defaultKey;
        // The default key is checked before the proxy is built, and each call returns a new
        // ServiceProxy.
        ServiceBinder.check(key);
        return new ServiceProxy(hub, key);
    }

    @Override
    public DataSource createFromContentUri(Uri uri) {
        // Requires target to be a ContentResolver.
        return new ContentUriSource(1, uri, (ContentResolver) this.target);
    }

    public void onDislikeSelected(int position, FilterWord filterWord) {
        try {
            // Only a leaf word (one with no children) reaches the callback, and only when the
            // manager has a callback set. A word with children is just logged.
            if (!filterWord.hasChildren()) {
                DislikeResultHandler callback = ((DislikeManager) this.target).dislikeCallback;
                if (callback != null) {
                    callback.onSelected(filterWord.name);
                }
            }
            AdLog.debug("TTAdDislikeImpl", "onDislikeSelected: " + position + ", " + filterWord.name);
        } catch (Throwable e) {
            AdLog.error("TTAdDislikeImpl", "dislike callback selected error: ", e);
        }
    }

    public void applyKeyframes(Path path) {
        ArrayList keyframes = (ArrayList) this.target;
        // Walks the list from last to first and applies each visible keyframe's trim to the same
        // path; null and hidden entries are skipped.
        int i = keyframes.size() - 1;
        while (i >= 0) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            pathutils.StringBuilderPool pool = pathutils.KeyframeApplier.pool;
            if (keyframe != null && !keyframe.hidden) {
                // Start and end are divided by 100 and offset by 360. For example, start 25, end
                // 75 and offset 90 give 0.25, 0.75 and 0.25.
                float x = keyframe.start.getValue() / 100.0f;
                float y = keyframe.end.getValue() / 100.0f;
                float rot = keyframe.offset.getValue() / 360.0f;
                pathutils.KeyframeApplier.applyTrim(path, x, y, rot);
            }
            i--;
        }
    }

    @Override
    public void onAdClicked() {
        AdPageHost page = (AdPageHost) this.target;
        adlisteners.ClickCallback callback = page.clickCallback;
        // Does nothing when the page has no click callback; a callback that is set must be an
        // InterstitialAdRequest, or the cast throws.
        if (callback != null) {
            ((InterstitialAdRequest) callback).onAdClicked();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MenuHolder holder = (MenuHolder) this.target;
        // Delegates to the host's window callback with feature id 0 (the options panel) and
        // returns whether it handled the item.
        return holder.host.windowCallback.onMenuItemSelected(0, item);
    }

    @Override
    public DataSource createFromAsset(AssetManager manager, String path) {
        // Does not use target; the source is built from the given manager and path alone.
        return new AssetSource(manager, path, 0);
    }

    public void sendDislikeReport(String adId, String creativeInfo, String userDesc, ArrayList filterWords) {
        AdListener listener = (AdListener) this.target;
        // The only effect of this call is to throw NullPointerException when target is null.
        listener.getClass();

        JSONObject payload;
        boolean hasCreativeInfo;
        boolean hasContent;

        // Nothing is built or sent unless this settings check returns true.
        if (com.bytedance.sdk.openadsdk.core.settings.a_2.a()) {
            payload = new JSONObject();
            try {
                JSONObject actionEntry = new JSONObject();
                actionEntry.put("action", "dislike");
                actionEntry.put("timestamp", System.currentTimeMillis());
                actionEntry.put("ad_sdk_version", "5.8.0.9");
                actionEntry.put("extra", adId);

                JSONArray words = null;
                // An empty list leaves words null, and org.json's put with a null value removes
                // the key, so the entry then has no filter_words.
                if (!filterWords.isEmpty()) {
                    words = new JSONArray();
                    for (FilterWord fw : (ArrayList<FilterWord>) filterWords) {
                        words.put(fw.id);
                    }
                }
                actionEntry.put("filter_words", words);

                hasCreativeInfo = com.bytedance.sdk.openadsdk.core.settings.r_2.T().L0()
                        && !TextUtils.isEmpty(creativeInfo);
                hasContent = !TextUtils.isEmpty(userDesc);
                // Creative info, feedback_type 1 and the description are added only when the
                // setting is on and both strings are non-empty. ItemClickHandler passes null for
                // both, so its reports carry none of them.
                if (hasCreativeInfo && hasContent) {
                    // Malformed creativeInfo throws JSONException, which the catch below absorbs;
                    // the actions array is then never attached, and the payload is still sent.
                    JSONObject creative = new JSONObject(creativeInfo);
                    actionEntry.put("creative_info", ResourceUtils.transform(creative).toString());
                    actionEntry.put("feedback_type", 1);
                    actionEntry.put("user_description", userDesc);
                }

                JSONArray actions = new JSONArray();
                actions.put(actionEntry);
                payload.put("actions", actions);
            } catch (Exception e) {
                // swallow
            }

            AnimationHelper helper = AnimationHelper.getInstance();
            ListenerHolder listenerHolder = (ListenerHolder) helper.extra;
            // The request comes from the listener holder kept in the shared AnimationHelper's
            // extra field.
            network.HttpRequest request = listenerHolder.newRequest();
            String url = AdCache.buildUrl("/api/ad/union/dislike_event/", false);
            String body = ResourceUtils.transform(payload).toString();

            request.url = url;
            request.setBody(body);

            // The request info records the url, the body length in bytes (platform default
            // charset) and an elapsedRealtime start time for the dispatch handler.
            requests.RequestInfo info = new requests.RequestInfo();
            info.url = url;
            if (!TextUtils.isEmpty(body)) {
                byte[] bytes = body.getBytes();
                if (bytes != null) {
                    info.bodyLength = bytes.length;
                }
            }
            info.startTime = SystemClock.elapsedRealtime();

            ResponseDispatchHandler dispatch = new ResponseDispatchHandler(info, 0);
            request.enqueue(dispatch);
        }
    }

    @Override
    public void setScrollOffset(float x, float y) {
        AdPageHost page = (AdPageHost) this.target;
        // The offset is set before update, so the update sees the new values.
        page.setOffset(x, y);
        page.update();
    }

    public void checkInterceptors() {
        List interceptors = (List) this.target;
        int size = interceptors.size();
        // Returns at once for an empty list.
        if (size <= 0) return;
        Class clazz = ((InstanceRequest) interceptors.get(0)).type;
        Object instance;
        try {
            instance = clazz.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (instance == null) {
            throw new IllegalArgumentException(
                    "interceptor == null , index = default , class: " + clazz);
        }
        throw new ClassCastException();
    }

    public void onAdDismissed(ListenerHolder holder) {
    }

    @Override
    public String toString() {
        // Only kind 23 appends the target, labelled as a fragment, to the default text.
        switch (this.kind) {
            case 23:
                return super.toString() + "{fragment=" + (fragments.FragmentRef) this.target + "}";
            default:
                return super.toString();
        }
    }

    public String serialize(Object src) {
        StringWriter writer = new StringWriter();
        // IOException is swallowed, so the result is whatever reached the writer before the
        // failure, possibly an empty string.
        try {
            SerializerConfig config = (SerializerConfig) this.target;
            JsonSerializer serializer = new JsonSerializer(writer, config.options, config.registry, config.indent, config.lenient);
            serializer.write(src);
            serializer.finish();
            serializer.writer.flush();
        } catch (IOException e) {
            // swallow
        }
        return writer.toString();
    }

    public ConfigHolder getConfig() {
        return (ConfigHolder) this.target;
    }

    @Override
    public Loader createLoader(LoaderConfig config) {
        // Kind 16 reads assets from the AssetManager held in target and passes this object as the
        // callback; every other kind gets a ResourceLoader.
        switch (this.kind) {
            case 16:
                return new AssetLoader((AssetManager) this.target, 0, this);
            default:
                return new ResourceLoader(this);
        }
    }

    public int getType() {
        return 1;
    }
}

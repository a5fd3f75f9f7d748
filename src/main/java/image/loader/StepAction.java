/*
 * Runs one stage of an image lookup, chosen by the step number; every stage hands control on
 * through ctx.next. generate_key (4) fills in the cache key and URL key and then moves to
 * check_duplicate (5), which lets only the first request per key go on to cache_policy (1). That
 * stage routes to memory_cache (any other number, such as 6), disk_cache (2) or net_request (0).
 * memory_cache misses fall to raw_cache (3), then disk_cache, then the network. Found bytes go to
 * ImageTypeAction, memory hits to SuccessAction, errors to FailureAction.
 */
package image.loader;

import dispatch.FrameSink;

import audio.InterstitialAdRequest;

import tasks.CacheWriteTask;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import request.RequestContext;
import engine.ErrorHandler;
import app.callback.BitmapTransformer;
import ads.tracking.AdTracker;
import app.net.HttpProfileService;
import db.TemplateDbHelper;
import state.AdViewState;
import policy.CachePolicy;
import bytes.ByteCache;
import bitmaps.BitmapCache;
import util.KeyUtils;

public final class StepAction extends BaseAction {
    /**
     * Values 0 to 5 each select a named stage; any other value, such as 6, selects memory_cache.
     */
    public final int step;

    public StepAction(int step) {
        this.step = step;
    }

    @Override
    public final String name() {
        switch (step) {
            case 0: return "net_request";
            case 1: return "cache_policy";
            case 2: return "disk_cache";
            case 3: return "raw_cache";
            case 4: return "generate_key";
            case 5: return "check_duplicate";
            default: return "memory_cache";
        }
    }

    @Override
    public final void execute(RequestContext ctx) {
        switch (step) {
            case 0: { // net_request
                ErrorHandler handler = ctx.handler;
                AdTracker interstitialAdWrapper = (AdTracker) handler.tracker;
                // The transformer is created once and kept on the handler, using the tracker's
                // handler object when it is set and a new HttpProfileService otherwise.
                if ((BitmapTransformer) handler.transformer == null) {
                    Object adUnitId = interstitialAdWrapper.handler;
                    handler.transformer = adUnitId == null ? new HttpProfileService() : adUnitId;
                }
                BitmapTransformer imageNetType = (BitmapTransformer) handler.transformer;
                // SuccessAction copies ctx.retry into each delivered result, so a network attempt
                // is reported with this flag cleared.
                ctx.retry = false;
                try {
                    FrameSink frameSink = new FrameSink();
                    frameSink.url = ctx.url;
                    frameSink.refresh = ctx.refresh;
                    AdViewState response = imageNetType.transform(frameSink);
                    int statusCodeResult = response.statusCode;
                    Object body = response.body;
                    // Only status 200 counts as success, and its body is cast to the image bytes.
                    if (statusCodeResult == 200) {
                        byte[] getBitmap = (byte[]) body;
                        // The response goes along with the bytes, so a later decode failure ends
                        // in FailureAction instead of another fetch.
                        ctx.next(new ImageTypeAction(getBitmap, response));
                        String key = ctx.key;
                        CachePolicy cachePolicy = ctx.policy;
                        // Bytes are put straight into the disk cache only when the policy has
                        // diskCache set, while CacheWriteTask is submitted in every case, even
                        // with a null policy.
                        if (cachePolicy != null && cachePolicy.diskCache) {
                            handler.getDiskCache(cachePolicy).put(key, getBitmap);
                        }
                        handler.getExecutor().submit(new CacheWriteTask(cachePolicy, handler, ctx, key, getBitmap, 1, false));
                        return;
                    }
                    if ((TemplateDbHelper) handler.dbHelper == null) {
                        handler.dbHelper = new TemplateDbHelper();
                    }
                    String.valueOf(response);
                    // Other statuses fail with the status itself as the error code, the response
                    // message, and the body as cause only when it is a Throwable.
                    Throwable throwable = (body instanceof Throwable) ? (Throwable) body : null;
                    String message = (String) response.message;
                    ctx.next(new FailureAction(statusCodeResult, message, throwable));
                } catch (Throwable e) {
                    // Anything thrown in the try, for example a body that is not a byte array on
                    // status 200, becomes failure code 1004.
                    ctx.next(new FailureAction(1004, "net request failed!", e));
                }
                return;
            }
            case 1: { // cache_policy
                CachePolicy imageCache = ctx.policy;
                // A null policy goes straight to the network. diskCache starts the lookup at
                // memory_cache, readOnly alone starts it at disk_cache, and with neither flag set
                // the request goes to the network.
                if (imageCache != null) {
                    if (imageCache.diskCache) {
                        ctx.next(new StepAction(6));
                        return;
                    }
                    if (imageCache.readOnly) {
                        ctx.next(new StepAction(2));
                        return;
                    }
                }
                ctx.next(new StepAction(0));
                return;
            }
            case 2: { // disk_cache
                byte[] iterator = null;
                String strings = ctx.key;
                CachePolicy cachePolicy1 = ctx.policy;
                ErrorHandler handler1 = ctx.handler;
                handler1.ensureCache(cachePolicy1);
                // Every disk cache held by the handler is searched, not only this policy's, and
                // the search stops at the first one holding the URL key.
                Collection initialBytes = ((HashMap) handler1.diskCaches).values();
                if (initialBytes != null) {
                    Iterator iterator1 = initialBytes.iterator();
                    while (iterator1.hasNext()) {
                        iterator = (byte[]) ((ByteCache) iterator1.next()).get(strings);
                        if (iterator != null) break;
                    }
                }
                if (iterator == null) {
                    ctx.next(new StepAction(0));
                } else {
                    // A hit is copied into this policy's disk cache, so the next raw_cache lookup
                    // finds it directly.
                    ctx.next(new ImageTypeAction(iterator, null));
                    handler1.getDiskCache(cachePolicy1).put(strings, iterator);
                }
                return;
            }
            case 3: { // raw_cache
                ErrorHandler handler3 = ctx.handler;
                String key3 = ctx.key;
                CachePolicy policyHttp = ctx.policy;
                // Only the disk cache tied to this policy is checked; a miss widens the search to
                // all disk caches in disk_cache.
                byte[] disk2 = (byte[]) handler3.getDiskCache(policyHttp).get(key3);
                if (disk2 == null) {
                    ctx.next(new StepAction(2));
                } else {
                    ctx.next(new ImageTypeAction(disk2, null));
                }
                return;
            }
            // When cacheKey is already set, both keys are left as they are and the stage only
            // moves on.
            case 4: // generate_key
                // The cache key covers URL, size, scale type and config; the plain key covers only the URL.
                if (TextUtils.isEmpty(ctx.cacheKey)) {
                    ErrorHandler handler = ctx.handler;
                    // The hash memo is created once on the handler; as a WeakHashMap, its entries
                    // can vanish once their key strings are collected, in which case the hash is
                    // just recomputed.
                    if ((InterstitialAdRequest) handler.requestCache == null) {
                        InterstitialAdRequest keyRequest = new InterstitialAdRequest(12, false);
                        keyRequest.keyCache = new WeakHashMap<>();
                        handler.requestCache = keyRequest;
                    }
                    InterstitialAdRequest interstitialAdRequest = (InterstitialAdRequest) handler.requestCache;
                    String url = ctx.url;
                    // For url u, width 100, height 50, CENTER_CROP and ARGB_8888 this yields
                    // u#width=100#height=50#scaletype=CENTER_CROP#bitmapConfig=ARGB_8888; null
                    // fields print as null, but url must not be null because the StringBuilder
                    // constructor would throw.
                    String fullKey = new StringBuilder(url).append("#width=").append(ctx.width).append("#height=").append(ctx.height)
                            .append("#scaletype=").append(ctx.scaleType).append("#bitmapConfig=").append(ctx.config).toString();
                    WeakHashMap vars = (WeakHashMap) interstitialAdRequest.keyCache;
                    String keyCache = (String) vars.get(fullKey);
                    if (keyCache == null) {
                        keyCache = KeyUtils.hash(fullKey);
                        vars.put(fullKey, keyCache);
                    }
                    // The cache key is set as a tag on the ImageView only while the weak reference
                    // still holds it; a collected view is skipped.
                    Reference imageViewReference = ctx.imageRef;
                    if (imageViewReference != null && imageViewReference.get() != null) {
                        ((ImageView) imageViewReference.get()).setTag(1094453505, keyCache);
                    }
                    ctx.cacheKey = keyCache;

                    // The same memo also maps each plain URL to its hash, so both kinds of key
                    // share one map.
                    WeakHashMap urlKeys = (WeakHashMap) interstitialAdRequest.keyCache;
                    String urlKey = (String) urlKeys.get(url);
                    if (urlKey == null) {
                        urlKey = KeyUtils.hash(url);
                        urlKeys.put(url, urlKey);
                    }
                    ctx.key = urlKey;
                }
                ctx.next(new StepAction(5));
                return;

            case 5: { // check_duplicate
                // Only the first request for a key goes on; later ones wait in the list for its result.
                String key5 = ctx.getKey();
                ConcurrentHashMap<String, List<RequestContext>> interstitialContainer =
                        (ConcurrentHashMap<String, List<RequestContext>>) ctx.handler.pendingRequests;
                List<RequestContext> contexts;
                // Locking the map makes the get and put one step, so two first requests for a key
                // cannot each create a separate list.
                synchronized (interstitialContainer) {
                    contexts = interstitialContainer.get(key5);
                    if (contexts == null) {
                        contexts = new LinkedList<>();
                        interstitialContainer.put(key5, contexts);
                    }
                }
                // Adding and checking the size under the list's lock means only one context sees
                // size 1 and continues. Two views asking for one key give sizes 1 and 2, so only
                // the first looks up, and both get the result. The put also restores a list that a
                // finishing action removed after the lookup above; because that action cleared it,
                // this context then sees size 1 and starts a new lookup.
                synchronized (contexts) {
                    contexts.add(ctx);
                    interstitialContainer.put(key5, contexts);
                    if (contexts.size() <= 1) {
                        ctx.next(new StepAction(1));
                    }
                }
                return;
            }
            default: { // memory_cache
                Bitmap bitmap6 = null;
                int requestType = ctx.type;
                // Only request types 1 and 2 look in memory; any other type goes straight to
                // raw_cache.
                if (requestType == 2 || requestType == 1) {
                    Collection caches = ((HashMap) ctx.handler.memoryCaches).values();
                    if (caches != null) {
                        Iterator cacheIterator = caches.iterator();
                        while (cacheIterator.hasNext()) {
                            // Every memory cache is searched by cacheKey, and the search stops at
                            // the first hit.
                            bitmap6 = (Bitmap) ((BitmapCache) cacheIterator.next()).get(ctx.cacheKey);
                            if (bitmap6 != null) break;
                        }
                    }
                }

                if (bitmap6 == null) {
                    ctx.next(new StepAction(3));
                } else {
                    // A memory hit skips decoding and succeeds with no response, so the callback
                    // receives null headers.
                    ctx.next(new SuccessAction(bitmap6, null, false));
                }
                return;
            }
        }
    }
}

/*
 * Builds a LoadRequest whose fetcher is an AdView carrying a UrlModel and a timeout read from
 * options, and it accepts every model. When delegate is set, the model first passes through the
 * delegate's lruCache. If an equal model is already cached, that instance is reused; otherwise the
 * new model is stored. Each lookup key is also offered onto the static AdViewState.queue.
 */
package loader;

import fetch.AdView;

import model.AdViewState;
import model.DataLoader;
import model.LoadRequest;
import model.ModelLruCache;
import model.UrlModel;

import options.LoaderOption;
import options.LoaderOptions;

import render.AdRenderHandle;

import java.util.ArrayDeque;

public final class HttpUrlModelLoader extends loaders.Loader implements DataLoader {
    public static final LoaderOption TIMEOUT = LoaderOption.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final AdRenderHandle delegate;

    public HttpUrlModelLoader(AdRenderHandle adRenderHandle) {
        this.delegate = adRenderHandle;
    }

    @Override
    public final LoadRequest buildLoadData(Object obj, int width, int height, LoaderOptions options) {
        UrlModel requested = (UrlModel) obj;
        AdRenderHandle adRenderHandle = this.delegate;
        UrlModel model = requested;
        if (adRenderHandle != null) {
            AdViewState key = AdViewState.keyOf(model);
            ModelLruCache lru = (ModelLruCache) adRenderHandle.lruCache;
            Object cachedObj = lru.get(key);
            ArrayDeque arrayDeque = AdViewState.queue;
            // The queue is one static ArrayDeque shared by all callers, and ArrayDeque is not
            // thread-safe, so the offer is made while holding its lock.
            synchronized (arrayDeque) {
                arrayDeque.offer(key);
            }
            UrlModel cached = (UrlModel) cachedObj;
            if (cached == null) {
                lru.put(AdViewState.keyOf(model), model);
            } else {
                model = cached;
            }
        }
        // options must hold an Integer for TIMEOUT; it is unboxed here and handed to the AdView.
        return new LoadRequest(model, new AdView(model, ((Integer) options.get(TIMEOUT)).intValue()));
    }

    @Override
    public final boolean handles(Object obj) {
        UrlModel model = (UrlModel) obj;
        return true;
    }
}

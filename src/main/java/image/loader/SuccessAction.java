/*
 * Completes a request with its result, which is a Bitmap or raw bytes, and reports it to success
 * callbacks. Like FailureAction, it serves every context that check_duplicate grouped under the
 * key in pendingRequests, then clears that list and removes the key. Each callback gets a
 * MediaPlayer2 built from this action's result, its fromCache flag and the response headers,
 * together with the receiving context's own retry flag and byte count.
 */
package image.loader;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import throttle.ThrottledTask;
import request.RequestContext;
import request.MediaPlayer2;
import state.AdViewState;

public final class SuccessAction extends BaseAction {
    public final Object result;
    
    public final AdViewState response;
    public final boolean fromCache;

    public SuccessAction(Object result, AdViewState response, boolean fromCache) {
        this.result = result;
        this.response = response;
        this.fromCache = fromCache;
    }

    @Override
    public final String name() {
        return "success";
    }

    @Override
    public final void execute(RequestContext ctx) {
        // Deliver to every request waiting on the same key, or only to this one if none are listed.
        String key = ctx.getKey();
        ConcurrentHashMap<String, List<RequestContext>> localObject =
                (ConcurrentHashMap<String, List<RequestContext>>) ctx.handler.pendingRequests;
        List<RequestContext> contexts = (List)localObject.get(key);
        if (contexts == null) {
            deliver(ctx);
            return;
        }
        // Delivering and clearing under the list's lock stops check_duplicate from adding a waiter
        // in between, which would otherwise be cleared without ever being called.
        synchronized (contexts) {
            for (RequestContext frameContext : contexts) {
                deliver(frameContext);
            }
            contexts.clear();
            localObject.remove(key);
        }
    }

    public final void deliver(RequestContext ctx) {
       ThrottledTask cb = ctx.callback;
        if (cb != null) {
         MediaPlayer2 returnVal = new MediaPlayer2();
            boolean z = fromCache;
            Object data = result;
            HashMap<?, ?> nullableHeaders = null;
            returnVal.fromCache = z;
            if (this.response != null) {
                // Headers come only with a network response; cache hits deliver null headers.
                nullableHeaders = (HashMap<?, ?>) response.headers;
            }
            returnVal.headers = nullableHeaders;
            returnVal.data = data;
            returnVal.retried = ctx.retry;
            returnVal.sizeBytes = ctx.sizeBytes;
            cb.onSuccess(returnVal);
        }
    }
}

/*
 * Ends a request with an error. It first stores an AdComponent holding the cause on the context,
 * then reports errorCode, errorMessage and cause to failure callbacks. Every context that
 * check_duplicate grouped under the same key in the handler's pendingRequests gets the failure,
 * not just the one that ran the lookup.
 */
package image.loader;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import throttle.ThrottledTask;
import request.RequestContext;
import app.ads.dislike.AdComponent;

public final class FailureAction extends BaseAction {
    public final int errorCode;
    public final String errorMessage;
    
    public final Throwable cause;

    public FailureAction(int errorCode, String errorMessage, Throwable cause) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    @Override
    public final String name() {
        return "failed";
    }

    @Override
    public final void execute(RequestContext ctx) {
        AdComponent adInfoObj = new AdComponent(20, false);
        adInfoObj.target = this.cause;
        ctx.adInfo = adInfoObj;
        // Notify all waiting callbacks, not just the current one.
        String key = ctx.getKey();
        ConcurrentHashMap<String, List<RequestContext>> localObject =
                (ConcurrentHashMap<String, List<RequestContext>>) ctx.handler.pendingRequests;
        List<RequestContext> contexts = (List)localObject.get(key);
        // There is no list when this context never passed check_duplicate or another finishing
        // action already drained and removed the group.
        if (contexts == null) {
            // Fallback if list is missing
            ThrottledTask callback = ctx.callback;
            if (callback != null) {
                callback.onFailure(errorCode, errorMessage, cause);
            }
            return;
        }
        
        synchronized (contexts) {
            for (RequestContext frameContext : contexts) {
                ThrottledTask callback = frameContext.callback;
                if (callback != null) {
                    callback.onFailure(errorCode, errorMessage, cause);
                }
            }
            // Clearing the list and removing the key lets the next request for this key pass
            // check_duplicate as the first one and start a fresh lookup.
            contexts.clear();
            localObject.remove(key);
        }
    }
}

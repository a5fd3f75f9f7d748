/*
 * Decodes image bytes into a Bitmap shaped by the request and hands the outcome on through
 * ctx.next. A missing scale type or bitmap config falls back to the DecodeOptions defaults before
 * DecodeOptions is built from the request's width, height and maximum bounds. A non-null bitmap
 * goes on to a SuccessAction and is then stored in the policy's memory cache under ctx.cacheKey. A
 * null bitmap or any thrown error either falls back to net_request or fails with code 1002.
 */
package image.loader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import request.RequestContext;
import engine.ErrorHandler;
import policy.CachePolicy;
import state.AdViewState;
import decode.DecodeOptions;

public final class BitmapDecodeAction extends BaseAction {
    public final byte[] data;
    public final AdViewState response;

    public BitmapDecodeAction(byte[] data, AdViewState response) {
        this.data = data;
        this.response = response;
    }

    @Override
    public final String name() {
        return "decode";
    }

    @Override
    public final void execute(RequestContext ctx) {
        ErrorHandler handler = ctx.handler;
        byte[] scaleTypeIndex = data;
        ImageView.ScaleType requestedScaleType = ctx.scaleType;
        if (requestedScaleType == null) {
            requestedScaleType = DecodeOptions.DEFAULT_SCALE_TYPE;
        }
       Bitmap.Config config = ctx.config;
        if (config == null) {
            config = DecodeOptions.DEFAULT_CONFIG;
        }
        ImageView.ScaleType scaleTypeObj = DecodeOptions.DEFAULT_SCALE_TYPE;
        DecodeOptions thisWeakRef = new DecodeOptions(ctx.width, ctx.height, requestedScaleType, config, ctx.maxWidth, ctx.maxHeight);
        try {
            Bitmap localBitmap = thisWeakRef.decode(scaleTypeIndex);
            if (localBitmap != null) {
                ctx.next(new SuccessAction(localBitmap, response, false));
                
                String key = ctx.cacheKey;
                CachePolicy cachePolicy = ctx.policy;
                handler.getMemoryCache(cachePolicy).put(key, localBitmap);
            
                return;
            }
            // Cache lookups build this action with a null response, so a cached entry that will
            // not decode is refetched from the network, while a bad download fails.
            if (response == null) {
               ctx.next(new StepAction(0));
            } else {
                ctx.next(new FailureAction(1002, "decode failed bitmap null", null));
            }
        } catch (Throwable e) {
            String message = "decode failed:" + e.getMessage();
            if (response == null) {
                ctx.next(new StepAction(0));
            } else {
                ctx.next(new FailureAction(1002, message, e));
            }
        }
    }
}

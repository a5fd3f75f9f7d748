/*
 * Inspects fetched bytes and, by the request's type, decides whether they end as raw data or go on
 * to a bitmap decode. It also records their length as ctx.sizeBytes, which SuccessAction later
 * reports. Type 3 always ends in success with the raw bytes. Type 2 must have bytes whose bounds
 * decode. Any other type passes GIF data and undecodable data through as raw bytes and decodes the
 * rest.
 */
package image.loader;

import android.graphics.BitmapFactory;

import request.RequestContext;
import state.AdViewState;
import util.KeyUtils;

public final class ImageTypeAction implements Action {
    public final byte[] data;
    public final AdViewState response;

    public ImageTypeAction(byte[] data, AdViewState response) {
        this.data = data;
        this.response = response;
    }

    @Override
    public final String name() {
        return "image_type";
    }

    @Override
    public final void execute(RequestContext ctx) {
        int requestType = ctx.type;
        byte[] data = this.data;
        ctx.sizeBytes = data.length;
        AdViewState response = this.response;
        BaseAction nextAction;
        if (requestType != 2) {
            if (requestType != 3) {
                boolean b5 = KeyUtils.isGifData(data);
                if (b5) {
                    nextAction = new SuccessAction(data, response, b5);
                } else {
                    // Decode only the bounds to see whether the bytes form a bitmap.
                    BitmapFactory.Options thisWeakRef = new BitmapFactory.Options();
                    thisWeakRef.inJustDecodeBounds = true;
                    // After this bounds-only pass, a non-positive outWidth means BitmapFactory
                    // could not read an image header, so the bytes are delivered unchanged.
                    BitmapFactory.decodeByteArray(data, 0, data.length, thisWeakRef);
                    nextAction = thisWeakRef.outWidth > 0 ? new BitmapDecodeAction(data, response) : new SuccessAction(data, response, b5);
                }
            } else {
                nextAction = new SuccessAction(data, response, KeyUtils.isGifData(data));
            }
        } else {
            BitmapFactory.Options imageWatermark = new BitmapFactory.Options();
            imageWatermark.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, imageWatermark);
            if (imageWatermark.outWidth > 0) {
                nextAction = new BitmapDecodeAction(data, response);
            } else if (response == null) {
                nextAction = new StepAction(0);
            } else {
                nextAction = new FailureAction(1001, "not image format", null);
            }
        }
        ctx.next(nextAction);
    }
}

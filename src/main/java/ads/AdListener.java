package ads;

import android.view.View;

import app.ui.adapter.FrameViewHolder;

import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

/**
 * Holder used in two ways: kind 22 is the process-wide slot (instance) where the video list
 * registers itself as callback; kind 10 listens to the native ad of one photo-grid row, showing
 * the row's frame when the ad loads and hiding it when loading fails.
 */
public final class AdListener implements AdLoaderListener {
    public static AdListener instance;

    public final int kind;
    public final Object holder;
    public Object callback;

    public AdListener(int kind) {
        this(null, kind);
    }

    public AdListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onError(ErrorCode errorCode) {
        if (holder instanceof FrameViewHolder) {
            View frame = ((FrameViewHolder) holder).frame;
            frame.post(() -> frame.setVisibility(View.GONE));
        }
    }

    @Override
    public void onLoaded() {
        if (holder instanceof FrameViewHolder) {
            View frame = ((FrameViewHolder) holder).frame;
            frame.post(() -> frame.setVisibility(View.VISIBLE));
        }
    }

    /** Called after onLoaded or onError; the outcome was handled there. */
    @Override
    public void onFinished() {
    }
}

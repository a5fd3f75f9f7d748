// Stand-in for the Audience Network SDK: the shared part of its ads. There is no ad service, so every
// load answers the listener with NO_FILL on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class FanAd implements Ad {
    private final String placementId;

    protected FanAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void destroy() {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        final Object listener = config.listener;
        if (listener instanceof AdListener) {
            new Handler(Looper.getMainLooper()).post(() -> ((AdListener) listener).onError(this, AdError.NO_FILL));
        }
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public boolean show() {
        return false;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public static final class LoadConfig {
        final Object listener;

        LoadConfig(Object listener) {
            this.listener = listener;
        }
    }

    public static final class LoadConfigBuilder {
        private Object listener;

        public LoadConfigBuilder withAdListener(Object listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfigBuilder withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}

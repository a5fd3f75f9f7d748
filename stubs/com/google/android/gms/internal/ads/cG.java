// Stand-in for com.google.android.gms.internal.ads.cG (Google Mobile Ads): a spatializer state listener for the given player.
package com.google.android.gms.internal.ads;

public class cG implements android.media.Spatializer.OnSpatializerStateChangedListener {
    public final Object player;

    public cG(Object p0) {
        this.player = p0;
    }

    public cG() {
        this.player = null;
    }

    @Override
    public void onSpatializerEnabledChanged(android.media.Spatializer spatializer, boolean enabled) {
    }

    @Override
    public void onSpatializerAvailableChanged(android.media.Spatializer spatializer, boolean available) {
    }
}

// Stand-in for the Google IMA SDK: the view an ad video is shown in and the player that plays it.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

public final class AdDisplayContainer {
    public final ViewGroup container;
    public final Object player;

    AdDisplayContainer(ViewGroup container, Object player) {
        this.container = container;
        this.player = player;
    }

    public ViewGroup getAdContainer() {
        return container;
    }
}

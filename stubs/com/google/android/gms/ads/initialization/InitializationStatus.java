// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
    Object createClock();

    app.feature.Feature createFeature(int p0, String p1);

    Object createList();

    Object createSet();

    android.view.View createView(android.content.Context p0);

    int findIdentifier(android.content.Context p0, String p1, boolean p2);

    Object getAdapterStatusMap();

    int getCodecCount();

    Object getCodecInfo(int p0);

    long getDuration(app.extractor.MediaTime p0);

    int getIdentifier(android.content.Context p0, String p1);

    boolean isCodecSupported(String p0, android.media.MediaCodecInfo.CodecCapabilities p1);

    boolean isEnabled();

    boolean isSecurePlayback(String p0, String p1, android.media.MediaCodecInfo.CodecCapabilities p2);

    void onRegister(app.lifecycle.Event p0);

    void onStart(app.lifecycle.Event p0);

    void onTick(long p0);

    app.settings.ConfigResult parseConfig(app.net.HttpProfileService p0, org.json.JSONObject p1) throws org.json.JSONException;
}

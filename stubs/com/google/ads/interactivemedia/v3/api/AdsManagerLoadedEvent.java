// Stand-in for com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent (IMA SDK): a plain placeholder holding only the members its callers use.
package com.google.ads.interactivemedia.v3.api;

public class AdsManagerLoadedEvent {
    public <T> T getAdsManager() { return null; }
}

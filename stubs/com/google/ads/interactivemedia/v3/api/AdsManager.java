// Stand-in for com.google.ads.interactivemedia.v3.api.AdsManager (IMA SDK): a plain placeholder holding only the members its callers use.
package com.google.ads.interactivemedia.v3.api;

public class AdsManager {
    public <T> T addAdErrorListener(Object p0) { return null; }

    public <T> T addAdEventListener(Object p0) { return null; }

    public <T> T discardAdBreak() { return null; }

    public <T> T init(Object p0) { return null; }

    /** Starts the loaded ads; the stand-in has none loaded, so nothing plays. */
    public void start() {}
}

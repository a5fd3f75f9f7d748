// Stand-in for com.google.ads.interactivemedia.v3.api.AdErrorEvent (IMA SDK): a plain placeholder holding only the members its callers use.
package com.google.ads.interactivemedia.v3.api;

public class AdErrorEvent {
    public static interface AdErrorListener {
        void onAdError(com.google.ads.interactivemedia.v3.api.AdErrorEvent p0);
    }
}

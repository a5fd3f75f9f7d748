// Stand-in for the Audience Network SDK: told how a native ad load ended.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}

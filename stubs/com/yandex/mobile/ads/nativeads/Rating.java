// Stand-in for the Yandex Mobile Ads native-ad rating view interface (outside ad SDK, not loaded here).
package com.yandex.mobile.ads.nativeads;

public interface Rating {
    float getRating();

    void setRating(float rating);
}

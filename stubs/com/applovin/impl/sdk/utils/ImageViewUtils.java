// Stand-in for com.applovin.impl.sdk.utils.ImageViewUtils: an internal of the merged SDK code; holds only the members its callers use.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static video.RewardVideoAd b(android.widget.ImageView p0, android.graphics.Bitmap p1) {
        return null;
    }
    public static void c(com.applovin.impl.sdk.n_2 p0, java.lang.String p1, android.widget.ImageView p2, android.net.Uri p3) {
    }
}

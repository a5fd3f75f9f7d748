/*
 * Maps each BannerAdRequest.AdTag ordinal to a case number: Big to 1 and Medium to 2, with every
 * other tag left at 0. A constant missing at run time raises NoSuchFieldError, which is caught, so
 * its entry also stays 0.
 */
package ads.applovin;

import io.weldero.mobile.ads.base.BannerAdRequest;

// Ordinal lookup table for switches over BannerAdRequest.AdTag
public abstract class BannerTagSwitchMap {
    public static final int[] $SwitchMap$io$weldero$mobile$ads$base$BannerAdRequest$AdTag;

    static {
        int[] map = new int[BannerAdRequest.AdTag.values().length];
        try {
            map[BannerAdRequest.AdTag.Big.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BannerAdRequest.AdTag.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$weldero$mobile$ads$base$BannerAdRequest$AdTag = map;
    }
}

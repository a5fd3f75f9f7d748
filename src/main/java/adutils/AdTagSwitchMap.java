package adutils;

import io.weldero.mobile.ads.base.BannerAdRequest;

/**
 * Maps each BannerAdRequest.AdTag ordinal to a case number: Medium 1, Big 2. Any other tag stays 0.
 */
public abstract class AdTagSwitchMap {
    public static final int[] $SwitchMap$io$weldero$mobile$ads$base$BannerAdRequest$AdTag;

    static {
        int[] map = new int[BannerAdRequest.AdTag.values().length];
        try {
            map[BannerAdRequest.AdTag.Medium.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[BannerAdRequest.AdTag.Big.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$io$weldero$mobile$ads$base$BannerAdRequest$AdTag = map;
    }
}

/*
 * Maps each NativeAdRequest.Type ordinal to a case number: Medium 1, Big 2 and Custom 3, with
 * every other type left at 0. A constant missing at run time raises NoSuchFieldError, which is
 * caught, so its entry stays 0.
 */
package ads.applovin;

import io.weldero.mobile.ads.base.NativeAdRequest;

// Ordinal lookup table for switches over NativeAdRequest.Type
public abstract class NativeTypeSwitchMap {
    public static final int[] $SwitchMap$io$weldero$mobile$ads$base$NativeAdRequest$Type;

    static {
        int[] map = new int[NativeAdRequest.Type.values().length];
        try {
            map[NativeAdRequest.Type.Medium.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeAdRequest.Type.Big.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeAdRequest.Type.Custom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$weldero$mobile$ads$base$NativeAdRequest$Type = map;
    }
}

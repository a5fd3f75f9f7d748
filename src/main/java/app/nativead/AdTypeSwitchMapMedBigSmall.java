/*
 * Maps NativeAdRequest.Type ordinals to case numbers for Medium (1), Big (2) and Small (3). Unlike
 * the Custom tables, Small has its own number here and Custom falls to 0. A missing constant's
 * NoSuchFieldError is swallowed, so its slot stays 0.
 */
package app.nativead;

import io.weldero.mobile.ads.base.NativeAdRequest;

public abstract class AdTypeSwitchMapMedBigSmall {
    public static final int[] $SwitchMap$io$weldero$mobile$ads$base$NativeAdRequest$Type;

    static {
        int[] mapping = new int[NativeAdRequest.Type.values().length];
        try {
            mapping[NativeAdRequest.Type.Medium.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[NativeAdRequest.Type.Big.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[NativeAdRequest.Type.Small.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$io$weldero$mobile$ads$base$NativeAdRequest$Type = mapping;
    }
}

package adutils;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.BannerAdRequest;
import io.weldero.mobile.ads.base.NativeAdRequest;

/**
 * Reads the size and styling that an ad request asks for. Native requests carry them; a banner
 * request's tag gives the size, and its styling is -1 (none).
 */
public final class AdUtils {
    private AdUtils() {
    }

    /**
     * A native request's own size; for a banner request Medium or Big by its tag; else Small.
     */
    public static NativeAdRequest.Type getSizeType(AdRequest request) {
        if (request instanceof NativeAdRequest) {
            return ((NativeAdRequest) request).getSizeType();
        }
        if (request instanceof BannerAdRequest) {
            BannerAdRequest.AdTag tag = ((BannerAdRequest) request).getTag();
            int index = tag == null ? 0 : AdTagSwitchMap.$SwitchMap$io$weldero$mobile$ads$base$BannerAdRequest$AdTag[tag.ordinal()];
            if (index == 1) {
                return NativeAdRequest.Type.Medium;
            }
            if (index == 2) {
                return NativeAdRequest.Type.Big;
            }
        }
        return NativeAdRequest.Type.Small;
    }

    /**
     * The call-to-action tint of a native request, or -1 for none.
     */
    public static int getColorCTA(AdRequest request) {
        return request instanceof NativeAdRequest ? ((NativeAdRequest) request).getColorCTA() : -1;
    }

    public static int getTintColor(AdRequest request) {
        return getColorCTA(request);
    }

    /**
     * The background drawable of a native request, or -1 for none.
     */
    public static int getBackgroundResource(AdRequest request) {
        return request instanceof NativeAdRequest ? ((NativeAdRequest) request).getBackgroundResource() : -1;
    }

    public static int getBackgroundRes(AdRequest request) {
        return getBackgroundResource(request);
    }

    /**
     * The name under which an ad partner's show counts are kept.
     */
    public static String buildPartnerName(String name) {
        return name;
    }
}

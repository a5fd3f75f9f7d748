// Stand-in for the ad SDK's banner ad unit base: an AbstractAd that can draw a loading placeholder by banner size.
package io.weldero.mobile.ads.base;

import android.content.Context;
import android.view.ViewGroup;

import app.ads.shimmer.ShimmerAdView;

import weldero.io.irecorder.R;

public abstract class BannerAdBase extends AbstractAd {
   public BannerAdBase(String id, long refreshTimeout, long impressionLimit, long impressionCount) {
      super(id, refreshTimeout, impressionLimit, impressionCount);
   }

   /** Big banners get the big shimmer layout, every other size the medium one. */
   public static void showPlaceholder(Context context, ViewGroup view, int colorCta, int backgroundResource,
         BannerAdRequest.AdTag tag) {
      int layout = tag == BannerAdRequest.AdTag.Big ? R.layout.layout_ads_shimmer_admod_big_ad
            : R.layout.layout_ads_shimmer_admod_med_ad;
      ShimmerAdView.showShimmerPlaceholder(context, view, layout, colorCta, backgroundResource);
   }
}

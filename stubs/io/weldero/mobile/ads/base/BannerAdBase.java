// Stand-in for the ad SDK's banner ad unit base: a ShimmerAdView (an AbstractAd with shimmer placeholder and debug label) that can draw a loading placeholder by banner size.
package io.weldero.mobile.ads.base;

import android.content.Context;
import android.view.ViewGroup;

import app.ads.shimmer.ShimmerAdView;

import weldero.io.irecorder.R;

public abstract class BannerAdBase extends ShimmerAdView {
   public BannerAdBase(String id, long refreshTimeout, long impressionLimit, long impressionCount) {
      super(id, refreshTimeout, impressionLimit, impressionCount);
   }

   /** The shimmer layout follows the banner size: Big, Medium, and the small banner for any other tag. */
   public static void showPlaceholder(Context context, ViewGroup view, int colorCta, int backgroundResource,
         BannerAdRequest.AdTag tag) {
      int layout = tag == BannerAdRequest.AdTag.Big ? R.layout.shimmer_native_big_view
            : tag == BannerAdRequest.AdTag.Medium ? R.layout.shimmer_native_medium_view
            : R.layout.shimmer_native_small_banner_view;
      ShimmerAdView.showShimmerPlaceholder(context, view, layout, colorCta, backgroundResource);
   }
}

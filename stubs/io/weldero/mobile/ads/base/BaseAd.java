// Stand-in for the ad SDK's view ad unit base: a ShimmerAdView (an AbstractAd with shimmer placeholder and debug label) whose subclasses render into the request's view.
package io.weldero.mobile.ads.base;

import app.ads.shimmer.ShimmerAdView;

public abstract class BaseAd extends ShimmerAdView {
   public BaseAd(String id, long refreshTimeout, long impressionLimit, long impressionCount) {
      super(id, refreshTimeout, impressionLimit, impressionCount);
   }
}

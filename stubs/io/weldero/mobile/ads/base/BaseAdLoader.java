// Stand-in for the ad SDK's web ad unit base: a ShimmerAdView (an AbstractAd with shimmer placeholder and debug label) whose subclasses load HTML ads into the request's view.
package io.weldero.mobile.ads.base;

import app.ads.shimmer.ShimmerAdView;

public abstract class BaseAdLoader extends ShimmerAdView {
   // HTML of the loaded ad, which subclasses put into their web view.
   public String adHtml;

   public BaseAdLoader(String id, long refreshTimeout, long impressionLimit, long impressionCount) {
      super(id, refreshTimeout, impressionLimit, impressionCount);
   }
}

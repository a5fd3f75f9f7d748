// Stand-in for the ad SDK's view ad unit base: an AbstractAd whose subclasses render into the request's view.
package io.weldero.mobile.ads.base;

public abstract class BaseAd extends AbstractAd {
   public BaseAd(String id, long refreshTimeout, long impressionLimit, long impressionCount) {
      super(id, refreshTimeout, impressionLimit, impressionCount);
   }
}

// Stand-in for the ad SDK's app-open ad unit base: an AbstractAd shown full screen (AbstractAd marks it showing).
package app.ads.shimmer;

import io.weldero.mobile.ads.base.AbstractAd;

public abstract class BaseAppOpenAd extends AbstractAd {
   public BaseAppOpenAd(String id, long refreshTimeout, long impressionLimit, long impressionCount) {
      super(id, refreshTimeout, impressionLimit, impressionCount);
   }
}

// Stand-in for the ad SDK's app-open ad unit base: an AbstractAd shown full screen (AbstractAd marks it showing).
package app.ads.shimmer;

import io.weldero.mobile.ads.base.AbstractAd;

public abstract class BaseAppOpenAd extends AbstractAd {
   public BaseAppOpenAd(String id, long refreshTimeout, long impressionLimit, long impressionCount) {
      super(id, refreshTimeout, impressionLimit, impressionCount);
   }

   /** A loaded ad that has not outlived its refresh timeout. */
   public boolean isAdAvailable() {
      return pending && isWithinInterval(refreshTimeout);
   }

   /** Whether show() has an ad to show now. */
   public boolean canShowAd() {
      return isAdAvailable();
   }

   /** Releases the network's ad object; the base holds none. */
   public void destroy() {
   }
}

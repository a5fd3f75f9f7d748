// Stand-in for loading.PendingRequest: an internal of the merged SDK code; holds only the members its callers use.
package loading;

public class PendingRequest {
    public io.weldero.mobile.ads.pub.WeldeRoAd ad;
}

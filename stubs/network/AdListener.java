// Stand-in for network.AdListener: the merged ad SDK's ad-fetch API (app.util3.GetAdTask hands it one request).
package network;

public interface AdListener {
    void loadAd(app.ads.callbacks2.AdRequest2 request, callbacks.AdSlot adSlot, int requestType, audio.InterstitialAdRequest callback);
}

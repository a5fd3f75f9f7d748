/*
 * Defers one ad load as a task named getAd. The constructor captures the API, request, slot,
 * request type and callback, and run() forwards them unchanged, in that order, to loadAd.
 */
package app.util3;

import app.ads.callbacks2.AdRequest2;
import callbacks.AdSlot;
import audio.InterstitialAdRequest;
import executor.CallbackTask;
import network.AdListener;

public final class GetAdTask extends CallbackTask {

  // api.loadAd(adRequest, adSlot, type, callback) wrapper
  public final AdListener api;
  public final AdRequest2 request;
  public final AdSlot adSlot;
  public final int requestType;
  public final InterstitialAdRequest callback;

  public GetAdTask(AdListener api, AdRequest2 request, AdSlot adSlot, int requestType,
                   InterstitialAdRequest callback) {

    super("getAd");
    this.api = api;
    this.request = request;
    this.adSlot = adSlot;
    this.requestType = requestType;
    this.callback = callback;
  }

  @Override
  public final void run() {

    api.loadAd(this.request, this.adSlot, this.requestType, this.callback);
  }
}

/*
 * Handles the HTTP outcome of one ad request and turns it into listener callbacks plus statistics.
 * onEvent parses a successful body through AdListener.parseResponse and AdResponseParser.parse. It
 * then reports one of three results: a server status error, an empty result or a loaded bundle. A
 * non-success HTTP response, and any IOException passed to onError, end in listener.onError
 * instead. Both methods first stamp the elapsed time into stats, then update the shared AdRecord
 * and AdRequestStats counters, and each returning path ends with stats.report().
 */
package app.util3;

import ad.util.AdUtils;
import ad.viewability.GeneralUtils;
import android.os.SystemClock;
import app.ads.callbacks2.AdRequest2;
import app.material.AdBundle;
import app.material.AdSlot;
import app.material.MaterialMeta;
import app.ui.state.AdRecord;
import audio.InterstitialAdRequest;
import base.AdLog;
import http.HttpResponse;
import metrics.AdStats;
import network.AdListener;
import org.json.JSONObject;
import stats.AdRequestStats;
import tracking.TrackingManager;
import tracking.TrackingMaps;
import app.report.AdCache;
import app.report.FeedTimer;
import app.report.PowerState;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;

public final class AdResponseHandler extends GeneralUtils {

  public final AdListener api;
  public final AdStats stats;
  public final boolean skipParse;
  /**
   * Reference timer whose startElapsed anchors the a and b deltas written into trackingInfo.
   */
  public final FeedTimer startClock;
  /**
   * Per-request record: it receives the raw body, the status and the validation codes, and is
   * committed on the error paths.
   */
  public final AdRecord adLog;
  public final InterstitialAdRequest listener;
  public final AdRequest2 request;
  public final int adType;
  public final AdSlot adSlot;

  public AdResponseHandler(AdListener api, AdStats stats, boolean skipParse,
                           FeedTimer startClock, AdRecord adLog, InterstitialAdRequest listener,
                           AdRequest2 request, int adType, AdSlot adSlot) {

    this.api = api;
    this.stats = stats;
    this.skipParse = skipParse;
    this.startClock = startClock;
    this.adLog = adLog;
    this.listener = listener;
    this.request = request;
    this.adType = adType;
    this.adSlot = adSlot;
  }

  @Override
  public final void onEvent(HttpResponse response) {
    AdSlot adSlot = this.adSlot;
    System.currentTimeMillis();
    AdStats stats = this.stats;
    // Taken first, so time spent parsing below is not counted in stats.elapsed.
    stats.elapsed = (SystemClock.elapsedRealtime() - stats.startTime);

    FeedTimer startClock = this.startClock;
    if (skipParse) {
      throw null;
    }

    // success only means the HTTP layer delivered a response; the ad server's own verdict is
    // checked separately through parsed.statusCode.
    boolean success = response.success;
    String body = (String) response.body;
    int code = response.code;

    if (success) {
      AdRequestStats.responseCount.incrementAndGet();
      AdRequestStats.totalCount.incrementAndGet();
      try {
        // Created before the JSON is parsed and compared below with createA, made after parsing,
        // to derive trackingInfo.d.
        FeedTimer instance = FeedTimer.create();
        // Parse response
        JSONObject jsObj = new JSONObject(body);
        if (com.bytedance.sdk.openadsdk.core.settings.r_2.T().y()) {
          AdDebugLog.instance.getClass();
        }

        // Stored before parseResponse and AdResponseParser run, so the body stays on the record
        // even if they fail.
        adLog.rawResponse = body;
        api.getClass();
        JSONObject responseObj = AdListener.parseResponse(jsObj);
        AdResponseParser parsed = AdResponseParser.parse(responseObj, request, adSlot, adLog);

        // parsed.creatives is the list of validation codes of rejected creatives, not the accepted
        // ads.
        adLog.creatives = parsed.creatives;
        TextMeasureUtils.recordDeviceId(parsed.deviceId);
        // Any server status other than 20000 is an error. For example, 40029 becomes -100 with its
        // standard message unless T0() is true, while other codes pass through with the server's
        // desc.
        if (parsed.statusCode != 20000) {
          adLog.statusCode = parsed.statusCode;
          if (!com.bytedance.sdk.openadsdk.core.settings.r_2.T().T0() &&
              parsed.statusCode == 40029) {
            listener.onError(-100, AdUtils.getErrorMessage(-100));
          } else {
            listener.onError(parsed.statusCode, parsed.desc);
          }
          AdRecord.commit(adLog);
          request.getClass();
          String.valueOf(parsed.reason);
          AdRequestStats.statusErrorCount.incrementAndGet();
          AdRequestStats.report();
          // stats.success stays true because the HTTP exchange itself succeeded; the failure is
          // kept in adLog.statusCode and statusErrorCount.
          stats.success = true;
          stats.resultCode = code;
          stats.setRawResponse(body);
          stats.report();
          return;
        }

        AdBundle bundle = parsed.result;
        // A null bundle means the parser built no result, either because the bundle code was
        // non-zero or because it caught an exception; the listener gets an empty notification
        // rather than an error.
        if (bundle == null) {
          AdListener.notifyEmpty(listener, adLog);
          request.getClass();
          AdRequestStats.emptyCount.incrementAndGet();
          AdRequestStats.report();
          stats.success = true;
          stats.resultCode = code;
          stats.setRawResponse(body);
          stats.report();
          return;
        }

        responseObj.toString();
        FeedTimer createA = FeedTimer.create();
        com.google.android.gms.internal.ads.g_2 trackingInfo = adSlot.trackingInfo;
        if (trackingInfo != null) {
          // timing deltas between request start, response arrival and parse end
          int processingMs = parsed.processingTimeMs;
          long requestStart = ((FeedTimer) trackingInfo.g).startElapsed;
          // Each delta is an absolute difference of startElapsed values, so timer order doesn't
          // matter: startElapsed values of 1000 and 1350 give 350 either way.
          trackingInfo.a = Math.abs(requestStart - startClock.startElapsed);
          trackingInfo.b = Math.abs(startClock.startElapsed - instance.startElapsed);
          trackingInfo.c = processingMs;
          trackingInfo.d = Math.abs(instance.startElapsed - createA.startElapsed);
        }

        // The listener is called before prepareBundle and tracking registration. An exception from
        // those later steps still falls into the catch, so notifyEmpty is then called as well.
        listener.onSuccess(bundle, adLog);

        AdListener.prepareBundle(bundle);
        HashMap trackingMap = AdBundle.buildTrackingMap(bundle);

        if (trackingMap != null) {
          TrackingManager.instance.getClass();
          TrackingMaps.register(trackingMap);
        }

        ArrayList ads = bundle.ads;
        // Load metrics use only the first ad; an empty ads list skips reportLoaded and loadedCount
        // but still reports the totals.
        if (ads != null && !ads.isEmpty()) {
          MaterialMeta meta = (MaterialMeta) bundle.ads.get(0);

          String typeName = AdCache.getTypeName(this.adType);

          boolean hasList = bundle.hasChooseUi;
          AdListener.reportLoaded(this.api, adSlot, startClock, instance, parsed.processingTimeMs, createA, meta, typeName, hasList);
          AdRequestStats.loadedCount.incrementAndGet();
        }
        AdRequestStats.report();
        stats.success = true;
        stats.resultCode = code;
        stats.setRawResponse(body);
        stats.report();
        return;
      } catch (Throwable th) {
        AdLog.error("NetApiImpl", "get ad error: ", th);
        api.getClass();
        AdListener.notifyEmpty(listener, adLog);
        request.getClass();
        AdRequestStats.emptyCount.incrementAndGet();
        AdRequestStats.report();
        stats.success = success;
        stats.resultCode = code;
        stats.setRawResponse(body);
        stats.message = th.getMessage();
        stats.report();
        return;
      }
    }

    // Non-success HTTP response: the HTTP code and the response's error message go straight to the
    // listener.
    String errorMessage = (String) response.errorMessage;
    listener.onError(code, errorMessage);
    adLog.statusCode = code;
    AdRecord.commit(adLog);
    request.getClass();
    AdRequestStats.httpErrorCount.incrementAndGet();
    AdRequestStats.failCount.incrementAndGet();
    AdRequestStats.totalCount.incrementAndGet();
    try {
      // If querying the charging state throws, only the notCharging count is skipped and reporting
      // continues.
      if (!PowerState.isCharging()) {
        AdRequestStats.notChargingCount.incrementAndGet();
      }
    } catch (Throwable unused) {
    }
    AdRequestStats.recordError(code, errorMessage);
    AdRequestStats.report();
    stats.success = false;
    stats.resultCode = code;
    stats.message = errorMessage;
    stats.setRawResponse(body);
    stats.report();
  }

  /**
   * Transport failure with no response. The record, counters and stats are updated much as on the
   * HTTP-error path.
   */
  @Override
  public final void onError(IOException err) {
    AdStats stats = this.stats;
    stats.elapsed = (SystemClock.elapsedRealtime() - stats.startTime);

    String errMsg = err.getMessage();
    FeedTimer instance = FeedTimer.create();
    if (this.skipParse) {
      throw null;
    }

    if (com.bytedance.sdk.openadsdk.core.settings.r_2.T().y()) {
      AdDebugLog.instance.getClass();
    }

    int errorCode;
    // Timeouts map to 602 and every other I/O failure to 601; for example, a refused connection
    // gives 601.
    if (err instanceof SocketTimeoutException) {
      errorCode = 602;
    } else {
      errorCode = 601;
    }
    listener.onError(errorCode, errMsg);
    AdRecord adLog = this.adLog;
    adLog.statusCode = errorCode;

    AdRecord.commit(adLog);

    Math.abs(this.startClock.startElapsed - instance.startElapsed);

    request.getClass();
    AdRequestStats.failCount.incrementAndGet();
    AdRequestStats.totalCount.incrementAndGet();
    AdRequestStats.networkErrorCount.incrementAndGet();
    try {
      if (!PowerState.isCharging()) {
        AdRequestStats.notChargingCount.incrementAndGet();
      }
    } catch (Throwable unused) {
    }
    AdRequestStats.recordError(errorCode, errMsg);
    AdRequestStats.report();
    // Unlike the HTTP-error path, resultCode is left unset here because no response exists.
    stats.message = errMsg;
    stats.success = false;
    stats.report();
  }
}

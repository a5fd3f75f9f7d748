/*
 * Turns the ad-server JSON into an immutable result. It holds the top-level status fields, an
 * AdBundle of validated creatives and the validation codes of the rejected ones. Status fields are
 * read before the try block, so they are returned even when building the bundle fails. In that
 * case the result carries a null bundle and a null list, which AdResponseHandler reports as an
 * empty result.
 */
package app.util3;

import ad.telemetry.AdEventLogger;
import android.text.TextUtils;
import android.util.Pair;
import app.ads.callbacks2.AdRequest2;
import app.material.AdBundle;
import app.material.AdInfo;
import app.material.AdSlot;
import app.ui.state.AdRecord;
import base.AdLog;
import creative.AdInfoParser;
import org.json.JSONArray;
import org.json.JSONObject;
import parsing.ParseErrorEvent;
import java.util.ArrayList;

public final class AdResponseParser {

  public final int processingTimeMs;
  public final int statusCode;
  public final String desc;
  public final AdBundle result;
  public final String deviceId;
  public final int reason;
  public final ArrayList creatives;

  public AdResponseParser(String deviceId, int processingTimeMs,
                          int statusCode, String desc, int reason,
                          AdBundle result, ArrayList creatives) {

    this.processingTimeMs = processingTimeMs;
    this.statusCode = statusCode;
    this.desc = desc;
    this.result = result;
    this.deviceId = deviceId;
    this.reason = reason;
    this.creatives = creatives;
  }

  public static AdResponseParser parse(JSONObject jsObj, AdRequest2 req, AdSlot style, AdRecord adLog) {

    String deviceId = jsObj.optString("did");
    int processingTimeMs = jsObj.optInt("processing_time_ms");
    long sReceiveTs = jsObj.optLong("s_receive_ts");
    jsObj.optLong("");
    int statusCode = jsObj.optInt("status_code");
    String desc = jsObj.optString("desc");
    String requestId = jsObj.optString("request_id");
    int reason = jsObj.optInt("reason");

    Pair parsed = null;
    try {
      AdBundle bundle = new AdBundle();

      String str = jsObj.optString("request_id");
      bundle.code = jsObj.optInt("");
      String message = jsObj.optString("message");
      String gdidEncrypted = jsObj.optString("gdid_encrypted");

      // hasChooseUi is set whenever the key exists, even if parseChooseUi leaves chooseUiData
      // null; that mismatch is logged below for multi-creative responses.
      if (jsObj.has("choose_ui_data")) {
        bundle.parseChooseUi(jsObj.optJSONObject("choose_ui_data"));
        bundle.hasChooseUi = true;
      }

      String auctionPrice = jsObj.optString("auction_price");

      // Creatives are read only when bundle.code is 0; otherwise parsed stays null and the result
      // has no bundle.
      if (bundle.code == 0) {
        JSONArray creativesArray = jsObj.optJSONArray("creatives");
        ArrayList<Integer> errorCodes = new ArrayList<>();
        int creativeCount = 0;

        if (creativesArray != null) {
          creativeCount = creativesArray.length();
          for (int i = 0; i < creativesArray.length(); i++) {
            JSONObject adObj = creativesArray.optJSONObject(i);
            AdInfo ad = AdInfoParser.parseCreative(adObj, req, style);
            int validation = AdInfoParser.validate(ad);

            // Validation code 200 accepts a creative; any other code is collected and the creative
            // is dropped. Only accepted creatives get the auction price and, when non-empty,
            // gdid_encrypted.
            if (validation != 200) {
              errorCodes.add(Integer.valueOf(validation));
            } else {
              ad.auctionPrice = auctionPrice;
              if (!TextUtils.isEmpty(gdidEncrypted)) {
                ad.gdidEncrypted = gdidEncrypted;
              }
              bundle.ads.add(ad);
            }
          }
        }

        // Parsing problems are logged only for multi-creative responses. For example, 3 creatives
        // with 2 valid give failedAds 1 and an event, while a single rejected creative logs
        // nothing.
        if (creativeCount >= 2) {
          ArrayList ads = bundle.ads;
          int validAds = ads != null ? ads.size() : 0;
          int failedAds = creativeCount - validAds;
          boolean missingChooseUi = bundle.hasChooseUi && bundle.chooseUiData == null;

          if (failedAds > 0 || missingChooseUi) {
            AdEventLogger.begin();
            AdEventLogger.logEvent(
                "choose_ad_parsing_error",
                false,
                new ParseErrorEvent(bundle, failedAds, missingChooseUi, errorCodes, adLog)
            );
          }
        }

        parsed = new Pair<>(bundle, errorCodes);
      }
    } catch (Throwable t) {
      AdLog.warn("AdInfoFactory", t.getMessage());
      parsed = null;
    }

    if (parsed != null && parsed.first != null) {
      AdBundle bundleObj = (AdBundle) parsed.first;
      long requestAfter = jsObj.optLong("request_after");
    }

    if (parsed == null) {
      return new AdResponseParser(deviceId, processingTimeMs, statusCode, desc, reason, null, null);
    }

    return new AdResponseParser(
        deviceId, processingTimeMs, statusCode, desc, reason, (AdBundle) parsed.first, (ArrayList) parsed.second);
  }
}

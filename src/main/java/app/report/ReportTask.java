/*
 * Background task that builds a JSON payload and sends one analytics event, with the kind fixed by
 * which constructor ran: 0 checks a rendered bitmap for a blank landing page, 1 reports whether
 * VAST parsing succeeded, 2 reports ad show time and 3 reports how many landing-page resources an
 * interceptor counts. The generic payload, extra and adData fields change meaning with the kind
 * and are cast back in run. Each constructor also passes its own task name to CallbackTask.
 * Failures while building the JSON are caught and logged or ignored, often by returning without
 * sending.
 */
package app.report;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import util.SdkUtils;

import com.google.android.gms.internal.measurement.J1_2;

import org.json.JSONException;
import org.json.JSONObject;

import ad.util2.AdHelper;
import ad.util2.AdExtraProvider;
import app.cache.BannerBinding;
import app.intercept.InterceptorHolder;
import app.intercept.ResourceInterceptor;
import app.log.AdLog;
import app.material.AdInfo;
import app.material.MaterialMeta;
import app.material.MaterialUtils;
import executor.CallbackTask;
import app.vast.model.ProgressCallbackHolder;
import app.vast.model.VastIcon;
import app.vast.parser.VastWrapperInfo;

public final class ReportTask extends CallbackTask {

  // Selects which report this task sends.
  public final int taskType;
  public final String name;
  /**
   * Bitmap for kind 0, AdInfo for 1, AdExtraProvider for 2, and for 3 the object handed to the
   * resource count.
   */
  public final Object payload;
  /**
   * URL string for kind 0, VastWrapperInfo for 1 and a tag string for 2 and 3.
   */
  public final Object extra;
  /**
   * MaterialMeta for kinds 0, 2 and 3; ProgressCallbackHolder for kind 1.
   */
  public final Object adData;
  /**
   * Page id for kind 0 (-1 omits it), VAST start time for 1, create time for 2, and the reported
   * duration for 3.
   */
  public final long timestamp;

  public ReportTask(MaterialMeta adData, String name, Bitmap bitmap, String url, long timestamp) {
    super("startCheckPlayableStatusPercentage");
    taskType = 0;
    this.adData = adData;
    this.name = name;
    payload = bitmap;
    extra = url;
    this.timestamp = timestamp;
  }

  public ReportTask(long timestamp, J1_2 vastInfo, String event, String tag, MaterialMeta session) {
    super("page_init");
    taskType = 3;
    name = event;
    payload = vastInfo;
    extra = tag;
    adData = session;
    this.timestamp = timestamp;
  }

  public ReportTask(ProgressCallbackHolder info, long timestamp, VastWrapperInfo wrapper, AdInfo adModel, String event) {
    super("vast_parser");
    taskType = 1;
    adData = info;
    this.timestamp = timestamp;
    extra = wrapper;
    payload = adModel;
    name = event;
  }

  public ReportTask(String event, AdExtraProvider extraProvider, String tag, MaterialMeta model, long createTime) {
    super("adShowTimeReport");
    taskType = 2;
    name = event;
    payload = extraProvider;
    extra = tag;
    adData = model;
    timestamp = createTime;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0: {
        MaterialMeta adData = (MaterialMeta) this.adData;
        String eventName = name;
        String url = (String) extra;
        Bitmap bitmap = (Bitmap) payload;
        try {
          // Zero-sized or recycled bitmaps are skipped with no event sent.
          if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0 || bitmap.isRecycled()) {
            return;
          }
          int colorRatio = SdkUtils.getDominantColorRatio(bitmap);
          JSONObject eventJson = null;
          try {
            JSONObject extraJson = new JSONObject();
            extraJson.put("url", url);
            long pageId = timestamp;
            if (pageId != -1) {
              extraJson.put("page_id", pageId);
            }
            extraJson.put("render_type", "h5");
            extraJson.put("render_type_2", 0);
            // Blank only when the dominant colour covers the whole bitmap: a ratio of 100 gives 1,
            // 99 gives 0.
            extraJson.put("is_blank", colorRatio == 100 ? 1 : 0);
            extraJson.put("is_playable", MaterialUtils.isPlayable(adData) ? 1 : 0);
            extraJson.put("usecache", BannerBinding.getInstance().isCached(adData) ? 1 : 0);
            JSONObject wrapperJson = new JSONObject();
            try {
              wrapperJson.put("ad_extra_data", extraJson.toString());
              eventJson = wrapperJson;
            } catch (JSONException ex) {
              eventJson = wrapperJson;
            }
          } catch (JSONException ex) {
          }
          // eventJson stays null when filling extraJson failed; the event is still sent in that
          // case.
          AdHelper.sendEventOrEmpty(adData, eventName, "landing_page_blank", eventJson);
        } catch (Throwable throwable) {
          AdLog.d("UIUtils", "(Developers can ignore this detection exception)checkWebViewIsTransparent->throwable ex>>>" + throwable);
        }
        break;
      }
      case 1: {
        String eventName = name;
        AdInfo adModel = (AdInfo) payload;
        JSONObject eventJson;
        try {
          eventJson = new JSONObject();
        } catch (Exception ex) {
          return;
        }
        // Starts as the failure label and becomes load_vast_success only on the complete-media
        // path.
        String label = "load_vast_fail";
        VastWrapperInfo vastWrapperInfo = (VastWrapperInfo) extra;
        ProgressCallbackHolder info = (ProgressCallbackHolder) adData;
        try {
          if (info != null) {
            // Success needs a media URL, a media type and a positive duration; for example
            // duration 0.0 records reason_code and error_code -3, while a null holder records
            // reason_code -2 and the wrapper's error code if any.
            if (!TextUtils.isEmpty(info.getMediaUrl()) && !TextUtils.isEmpty(info.mediaType) && !(info.duration <= 0.0D)) {
              // Elapsed load time: a start stamp 1500 ms before now records 1500.
              eventJson.put("duration", System.currentTimeMillis() - timestamp);
              if (vastWrapperInfo != null) {
                eventJson.put("wrapper_count", vastWrapperInfo.wrapperCount);
                eventJson.put("impression_links_null", vastWrapperInfo.impressionLinksNull);
              }
              label = "load_vast_success";
            } else {
              eventJson.put("reason_code", -3);
              eventJson.put("error_code", -3);
            }
          } else {
            eventJson.put("reason_code", -2);
            if (vastWrapperInfo != null) {
              eventJson.put("error_code", vastWrapperInfo.errorCode);
            }
          }
        } catch (Exception ex) {
          // A failed put drops the event entirely.
          return;
        }
        JSONObject iconJson;
        try {
          AdHelper.sendEventWithExtra(adModel, eventName, label, eventJson);
          if (info == null) {
            return;
          }
          VastIcon icon = info.icon;
          // The icon follow-up is only sent for an icon that is present with an empty image URL.
          if (icon == null || !TextUtils.isEmpty(icon.imageUrl)) {
            return;
          }
          iconJson = new JSONObject();
        } catch (Exception ex) {
          return;
        }
        try {
          iconJson.put("error_code", 1000);
          iconJson.put("description", "1000:Image url is null");
        } catch (Throwable throwable) {
        }
        try {
          AdHelper.sendEventWithExtra(adModel, eventName, "load_vast_icon_fail", iconJson);
          // Clearing the icon means a later run on the same holder returns at the null-icon check
          // instead of reporting again.
          info.icon = null;
        } catch (Exception ex) {
        }
        break;
      }
      case 2: {
        JSONObject jsonObject = new JSONObject();
        try {
          // The duration value is the event string given to the constructor; if storing it fails,
          // the event goes out at once without extra data.
          jsonObject.put("duration", name);
        } catch (Throwable throwable) {
          AdHelper.sendEvent(jsonObject, (MaterialMeta) adData, timestamp, (String) extra, "ad_show_time");
          return;
        }
        AdExtraProvider extraProvider = (AdExtraProvider) payload;
        if (extraProvider != null) {
          try {
            // getExtra(null) is called twice and the second result is used; a null or failing
            // provider just leaves ad_extra_data out.
            if (extraProvider.getExtra(null) != null) {
              JSONObject jsonObject1 = extraProvider.getExtra(null);
              // Only for the open_ad tag is is_icon_only added, set from isPreloaded.
              if (((String) extra).equals("open_ad")) {
                jsonObject1.put("is_icon_only", ((MaterialMeta) adData).isPreloaded() ? 1 : 0);
              }
              jsonObject.put("ad_extra_data", jsonObject1.toString());
            }
          } catch (Throwable throwable) {
          }
        }
        AdHelper.sendEvent(jsonObject, (MaterialMeta) adData, timestamp, (String) extra, "ad_show_time");
        break;
      }
      default: {
        MaterialMeta session = (MaterialMeta) adData;
        try {
          // A null event name sends nothing.
          if (name != null) {
            ResourceInterceptor checker = InterceptorHolder.interceptor;
            J1_2 vastInfo = (J1_2) payload;
            String tag = (String) this.extra;
            // getClass() throws NullPointerException when no interceptor is set, which the catch
            // below logs.
            checker.getClass();
            int count = ResourceInterceptor.countResources(vastInfo, tag);
            JSONObject result = new JSONObject();
            result.put("url", session.getSubtitle());
            result.put("channel_name", session.getTag());
            // Status is 1 only with a non-empty tag and at least one counted resource; a non-empty
            // tag with count 0 gives 0.
            result.put("interceptor_status", !TextUtils.isEmpty(session.getTag()) && count > 0 ? 1 : 0);
            JSONObject obj1 = new JSONObject();
            obj1.put("resource_count", count);
            result.put("resource_info", obj1);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ad_extra_data", result.toString());
            jsonObject.put("duration", timestamp);
            // Sent with the current time, unlike kind 2, whose time comes from the constructor.
            AdHelper.sendEvent(jsonObject, (MaterialMeta) adData, System.currentTimeMillis(), name, "landingpage_init");
          }
        } catch (Throwable throwable) {
          Log.d("TTAD.AdEvent", "Gecko.localResHitRate error", throwable);
        }
        break;
      }
    }
  }
}

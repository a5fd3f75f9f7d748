/*
 * Runs one of two background reports, chosen by the constructor used. The (MaterialMeta,
 * ViewSnapshot, int) constructor sets kind 0; run() then sends an "mrc_show" event carrying the
 * view's measured size and alpha. The (int, String, PrefLogSender) constructor sets kind 1; run()
 * then sends a preference log, and the object returned by r_2.T().j0() decides whether and where
 * it goes. The fields are set once, so run() casts payload and arg back to the types the matching
 * constructor stored. VisibilityEntry.report() creates the kind 0 task and hands it to
 * BackgroundExecutor.
 */
package ad.viewability;

import ad.util2.AdHelper;
import ad.util2.PrefLogSender;
import app.ui2.AnimationHelper;
import app.bytes.UrlProcessor;
import app.event.EventSender;
import app.event.UrlTrackEvent;
import app.logging.AdLog;
import app.material.MaterialMeta;
import client.ListenerHolder;
import app.report.AdCache;
import request.TemplateRequestBuilder;
import executor.CallbackTask;
import app.tracking.TrackingClient;
import app.util3.CommonUtils;
import app.util3.ResponseDispatchHandler;
import app.util3.SdkUtils;
import com.bytedance.sdk.openadsdk.core.settings.r_2;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class ReportTask extends CallbackTask {
    /**
     * Selects the branch in run(): 0 gives the viewability report, and any other value (the other
     * constructor sets 1) gives the preference log.
     */
    public final int kind;
    /**
     * payload holds either the ViewSnapshot or the PrefLogSender, and arg holds either the
     * MaterialMeta or the log type string, depending on kind.
     */
    public final Object payload;
    public final Object arg;
    /**
     * For kind 0 this becomes dynamic_show_type unless it is -1; for kind 1 it is passed on to
     * PrefLogSender.send.
     */
    public final int showType;

    public ReportTask(int showType, String type, PrefLogSender sender) {
        super("sendPrefLog");
        this.kind = 1;
        this.payload = sender;
        this.arg = type;
        this.showType = showType;
    }

    @Override
    public final void run() {
        int showType = this.showType;
        boolean enabled = false;
        int index = -1;
        Object payload = this.payload;
        Object arg = this.arg;
        switch (kind) {
            case 0: {
                MaterialMeta ad = (MaterialMeta) arg;
                // Show URLs fire only for ads whose isNew() is true. Blocked ads go through
                // EventSender as a "show_urls" event; others go to TrackingClient, but only when a
                // device id can be read, so an empty id skips them without any log.
                if (ad.isNew()) {
                    if (ad.isBlocked()) {
                        EventSender.send(ad.getFields(), new UrlTrackEvent("show_urls", ad));
                    } else if (!TextUtils.isEmpty(SdkUtils.getDeviceId(CommonUtils.getAppContext()))) {
                        TrackingClient.send(UrlProcessor.processTrackingUrls(ad.getFields()));
                    }
                }
                String adType = AdCache.getAdType(ad);
                JSONObject extra = new JSONObject();
                ViewSnapshot snapshot = (ViewSnapshot) payload;
                // A JSON failure here is swallowed, so the event is still sent with whatever keys
                // were added before the failure.
                try {
                    JSONObject rootView = new JSONObject();
                    rootView.put("width", snapshot.width);
                    rootView.put("height", snapshot.height);
                    rootView.put("alpha", snapshot.alpha);
                    extra.put("root_view", rootView);
                    // -1 means no show type, which ViewTracker.track sets when
                    // MaterialFlags.skipsShowType is true, so the key is left out.
                    if (showType != -1) {
                        extra.put("dynamic_show_type", showType);
                    }
                } catch (Throwable ignored) {
                }
                AdHelper.sendEventWithExtra(ad, adType, "mrc_show", extra);
                return;
            }
            default: {
                String type = (String) arg;
                PrefLogSender sender = (PrefLogSender) payload;
                com.bytedance.sdk.openadsdk.core.settings.g_2 settings;
                // getClass() throws if sender is null, so a null sender or a failing settings
                // lookup is logged and ends the task before anything is sent.
                try {
                    settings = r_2.T().j0();
                    sender.getClass();
                } catch (Throwable throwable) {
                    AdLog.log(throwable.getMessage());
                    return;
                }
                // Only the exact strings "0", "1" and "2" map to an index. Any other value leaves
                // index at -1 and enabled false, so the task returns at the enabled check below.
                switch (type) {
                    case "0":
                        index = 0;
                        break;
                    case "1":
                        index = 1;
                        break;
                    case "2":
                        index = 2;
                        break;
                    default:
                        break;
                }
                // Each log type has its own switch in the settings
                try {
                    switch (index) {
                        case 0:
                            enabled = settings.b;
                            break;
                        case 1:
                            enabled = settings.c;
                            break;
                        case 2:
                            enabled = settings.d;
                            break;
                        default:
                            break;
                    }
                } catch (Throwable throwable) {
                    AdLog.log(throwable.getMessage());
                    return;
                }
                Throwable e;
                try {
                    if (!enabled) {
                        return;
                    }
                    // When the static g_2.f is non-empty, the log goes to PrefLogSender.send with
                    // the original show type and type, and the direct request below is skipped.
                    if (!TextUtils.isEmpty(com.bytedance.sdk.openadsdk.core.settings.g_2.f)) {
                        PrefLogSender.send(showType, type, sender);
                        return;
                    }
                    if (!TextUtils.isEmpty(settings.a) && enabled) {
                        String url = settings.a;
                        // Otherwise settings.a becomes the request URL and the body is declared as
                        // UTF-8 JSON. The response goes to a ResponseDispatchHandler built with
                        // this task and 2. An empty a sends nothing.
                        TemplateRequestBuilder request = ((ListenerHolder) AnimationHelper.getInstance().holder).newRequestBuilder();
                        request.url = url;
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("content-type", "application/json; charset=utf-8");
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            ((HashMap) request.headers).put(entry.getKey(), entry.getValue());
                        }
                        request.execute(new ResponseDispatchHandler(this, 2));
                    }
                    return;
                } catch (Throwable throwable) {
                    e = throwable;
                }
                // Any failure in the send paths is logged with its message instead of being thrown
                // to the executor.
                AdLog.log(e.getMessage());
                return;
            }
        }
    }

    public ReportTask(MaterialMeta materialMeta, ViewSnapshot viewSnapshot, int showType) {
        super("mrc_report");
        this.kind = 0;
        this.arg = materialMeta;
        this.payload = viewSnapshot;
        this.showType = showType;
    }
}

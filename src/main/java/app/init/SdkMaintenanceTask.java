/*
 * Background task whose work is chosen by taskType. Type 0 clears a fixed set of preference files,
 * and 1 reports a session with the device id when AppHelper.appFlag is set. Type 2 compares a
 * default-preference string with the cached r_2.r and acts on a difference. Other types log an
 * empty show_fail_log event start.
 */
package app.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.settings.r_2;

import logging.AdLog;
import app.util4.AppHelper;
import app.util3.CommonUtils;
import sdkcore.SdkUtils;
import spstore.SpHelper;
import ad.telemetry.AdEventLogger;
import threading.CallbackTask;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SdkMaintenanceTask extends CallbackTask {
    public final int taskType;

    public SdkMaintenanceTask(String name, int type) {
        super(name);
        this.taskType = type;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ArrayList callbacks = PendingCallbacks.callbacks;
                r_2.T();
                // Each file is cleared with the same mode 0 and the same argument "a".
                SpHelper.clear(0, "ttopenadsdk", "a");
                SpHelper.clear(0, "sp_global_file", "a");
                SpHelper.clear(0, "sp_global_privacy", "a");
                SpHelper.clear(0, "sp_global_app_id", "a");
                SpHelper.clear(0, "sp_global_icon_id", "a");
                SpHelper.clear(0, "sp_multi_ttadnet_config", "a");
                SpHelper.clear(0, "tpl_fetch_model", "a");
                SpHelper.clear(0, "tt_sp", "a");
                SpHelper.clear(0, "tt_sdk_event_net_ad", "a");
                SpHelper.clear(0, "tt_sdk_event_net_state", "a");
                SpHelper.clear(0, "tt_sdk_event_net_trail", "a");
                SpHelper.clear(0, "tt_sdk_event_db_ad", "a");
                SpHelper.clear(0, "tt_sdk_event_db_state", "a");
                SpHelper.clear(0, "tt_sdk_event_db_trail", "a");
                break;
            case 1:
                if (AppHelper.appFlag) {
                    com.bytedance.sdk.openadsdk.core.settings.e_2 settings = r_2.T();
                    AppHelper.reportSession(SdkUtils.getDeviceId(CommonUtils.getAppContext()), settings.t());
                }
                break;
            case 2:
                Context context = CommonUtils.getAppContext();
                String origin = r_2.q_2;
                // Stays empty when there is no app context or the preferences cannot be opened,
                // which counts as a change whenever the cache is non-empty.
                String str = "";
                if (context != null) {
                    SharedPreferences prefs = null;
                    try {
                        prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    } catch (Exception e) {
                    }

                    if (prefs != null) {
                        str = prefs.getString(r_2.s, "");
                    }
                }

                // TextUtils.equals treats two nulls as equal. On a difference, r(6, true) runs and
                // the cache takes the new string, so an unchanged value is not handled again.
                if (!TextUtils.equals(str, r_2.r)) {
                    r_2.T().r(6, true);
                    r_2.r = str;
                }
                break;
            default:
                // Errors from event logging are caught and written to the error log instead of
                // escaping run.
                try {
                    JSONObject emptyData = new JSONObject();
                    AdEventLogger.getInstance().getClass();
                    AdEventLogger.logEventStart("show_fail_log", emptyData);
                } catch (Throwable e) {
                    AdLog.logError("TTAD.AdEvent", e.getMessage());
                }
        }
    }
}

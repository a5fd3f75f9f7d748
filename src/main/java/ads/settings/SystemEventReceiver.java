/*
 * Dispatches system broadcasts by a type code fixed at construction, so one receiver class serves
 * several registrations. Each type updates shared static state: debug-logging flags, power-save
 * and screen status, or HDMI audio plug state. Any type outside 0 to 4 treats the broadcast as a
 * connectivity change.
 */
package ads.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.ew;

import java.util.concurrent.ConcurrentHashMap;

import audio.HdmiAudioState;
import common.AdLog;
import common.DebugLogState;
import connectivity.AppUtils;
import app.util4.AppHelper;
import executor.BackgroundExecutor;
import app.report.PowerState;
import tasks.PowerSaveModeTask;

public final class SystemEventReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE;
    public final int type;
    static {
        DEFAULT_VALUE = 0;
    }
    
    public SystemEventReceiver(int type) {
        this.type = type;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (this.type) {
            default: {
                // A missing noConnectivity extra reads as false. Listeners being present is passed
                // as a flag, and a null map counts as none.
                boolean noConnectivity = intent.getBooleanExtra("noConnectivity", false);
                ConcurrentHashMap listeners = AppUtils.connectivityListeners;
                AppUtils.onConnectivityChanged(context, intent, listeners != null && listeners.size() > 0, noConnectivity);
                return;
            }
            case 0: {
                // Both flags are cleared together under the shared lock, and the refresh call runs
                // only after the lock is released.
                synchronized (DebugLogState.lock) {
                    DebugLogState.enabled = false;
                    DebugLogState.needsRefresh = false;
                    AdLog.info("Ad debug logging enablement is out of date.");
                }
                AppHelper.updateAdDebugLogging(context);
                return;
            }
            case 1: {
                // Null input and any action other than the two below are ignored.
                if (intent == null || context == null) {
                    return;
                }
                if ("android.os.action.POWER_SAVE_MODE_CHANGED".equals(intent.getAction())) {
                    String tag = PowerState.tag;
                    // Power-save work is handed to the background executor with the application
                    // context rather than run on the receiver's thread.
                    BackgroundExecutor.execute(new PowerSaveModeTask(context.getApplicationContext()));
                    return;
                }
                if ("huawei.intent.action.POWER_MODE_CHANGED_ACTION".equals(intent.getAction())) {
                    // Only state 1 maps to 1. Any other value, including a missing extra (default
                    // 0), maps to 0.
                    PowerState.huaweiPowerMode = intent.getIntExtra("state", 0) == 1 ? 1 : 0;
                    return;
                }
                return;
            }
            case 2: {
                if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
                    PowerState.screenOn = true;
                    return;
                }
                if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    PowerState.screenOn = false;
                    return;
                }
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    PowerState.userPresentTime = System.currentTimeMillis();
                }
                return;
            }
            case 3: {
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // A missing extra gives -1, which matches neither case and leaves the stored
                    // state unchanged. For example, unplugged (0) stores 1 and plugged (1) stores
                    // 2.
                    final int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (intExtra == 0) {
                        ew.d = 1;
                        return;
                    }
                    if (intExtra == 1) {
                        ew.d = 2;
                    }
                }
                return;
            }
            case 4: {
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // Same mapping as type 3, but stored in HdmiAudioState.logLevel.
                    final int intExtra2 = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (intExtra2 == 0) {
                        HdmiAudioState.logLevel = 1;
                        return;
                    }
                    if (intExtra2 == 1) {
                        HdmiAudioState.logLevel = 2;
                    }
                }
            }
        }
    }
}

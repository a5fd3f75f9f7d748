// Stand-in for the ad SDK's SIM monitor: refreshes SdkUtils.hasSim from the telephony service.
package util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class SimStateMonitor {
    private SimStateMonitor() {
    }

    public static void refresh() {
        Context context = app.util3.CommonUtils.getAppContext();
        if (context == null) {
            return;
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        SdkUtils.hasSim = manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}

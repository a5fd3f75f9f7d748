// Stand-in for the crash-report SDK's context holder.
package report;

import android.content.Context;
import org.json.JSONObject;

public final class ReportContext {
    public static Context context;
    public static holders.CallbackConfig.Config config;
    private static final ReportContext INSTANCE = new ReportContext();
    public Object templateHelper;

    public static ReportContext getInstance() {
        return INSTANCE;
    }

    public JSONObject getReportInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("package", context != null ? context.getPackageName() : "");
        } catch (Exception ignored) {
        }
        return info;
    }
}

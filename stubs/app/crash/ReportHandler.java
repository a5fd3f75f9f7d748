// Stand-in for an ad SDK's crash monitor: uploads one crash report.
package app.crash;

import org.json.JSONObject;

public interface ReportHandler {
    void uploadReport(JSONObject report);
}

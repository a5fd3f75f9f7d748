package app.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;

/** Shows the ad's report data (the JSON of what the ad collected) in a dialog. */
public final class AdReportDialog extends Dialog {
    public String reportData;

    public AdReportDialog(TTWebsiteActivity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(getContext());
        text.setText(reportData != null ? reportData : "");
        setContentView(text);
    }
}

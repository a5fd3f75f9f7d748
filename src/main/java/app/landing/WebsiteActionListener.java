/*
 * Click listener whose action code decides how the source and data objects are cast and used.
 * Action 0 creates a report dialog on the website activity the first time, fills its report data
 * from the JSON string, and shows it. Action 1 opens the material's host as a VIEW intent when the
 * image view shows a drawable. Any other action sets the panel state to 0 and makes the layout
 * visible.
 */
package app.landing;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.material.MaterialMeta;
import app.util3.CommonUtils;
import app.core.AdLog;
import app.core.MainHandlerHolder;
import app.core.ResourceUtils;
import app.ui.PanelController;
import app.widget.AdReportDialog;

public final class WebsiteActionListener implements View.OnClickListener {

    public final int action;
    public final Object data;
    public final Object source;

    /**
     * This two-argument form always uses action 0, keeping the activity as data and the JSON
     * string as source.
     */
    public WebsiteActionListener(final TTWebsiteActivity activity, final String str) {

        action = 0;
        data = activity;
        source = str;
    }

    public WebsiteActionListener(Object source, int action, Object data) {

        this.action = action;
        this.source = source;
        this.data = data;
    }

    @Override
    public void onClick(View v) {

        switch (action) {


            case 0:
                TTWebsiteActivity activity = (TTWebsiteActivity) data;
                // The dialog is built and set up once; later clicks reuse activity.d and only call
                // show.
                if (activity.d == null) {
                    activity.d = new AdReportDialog(activity);
                    AdReportDialog dialog = activity.d;
                    String reportJson = (String) source;
                    try {
                        // Empty or null JSON leaves reportData unset, and malformed JSON is only
                        // logged; the dialog is shown in both cases.
                        if (!TextUtils.isEmpty(reportJson)) {
                            dialog.reportData = ResourceUtils.buildReport(new JSONObject(reportJson)).toString();
                        }
                    } catch (JSONException e) {
                        AdLog.d("TTPrivacyAdReportDialog", e.getMessage());
                    }
                    activity.d.setCanceledOnTouchOutside(false);
                }

                activity.d.show();
                return;

            case 1:
                if (((ImageView) source).getDrawable() != null) {

                    Intent intent = new Intent();

                    String t = ((MaterialMeta) data).getHost();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(t));

                    try {
                        // Failures to start the intent, such as no app to handle it, are ignored.
                        MainHandlerHolder.startActivity(CommonUtils.getAppContext(), intent);
                    } catch (Exception ignored) {
                    }
                }

                return;

            default:
                ((PanelController) source).setState(0);
                ((ConstraintLayout) data).setVisibility(View.VISIBLE);
                return;
        }
    }
}

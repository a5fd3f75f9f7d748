package app.landing;

import android.webkit.DownloadListener;

import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageLink2Activity;

import app.material.ReportTask;
import bridge.WebViewBridge;

/**
 * Download-start listeners dispatched by {@link #kind}.
 */
public final class DownloadStartDispatcher implements DownloadListener {
    /**
     * A kind of 0 or 1 picks a landing activity, and any other value treats target as a
     * ReportTask.
     */
    public final int kind;
    public final Object target;

    public DownloadStartDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The download arguments are ignored. Only the bridge is told, and only if it exists.
        switch (kind) {
            case 0: {
                WebViewBridge bridge = ((TTLandingPageActivity) target).p;
                if (bridge != null) bridge.notifyDownload();
                return;
            }
            case 1: {
                WebViewBridge bridge = ((TTVideoLandingPageLink2Activity) target).B;
                if (bridge != null) bridge.notifyDownload();
                return;
            }
            default: {
                WebViewBridge bridge = ((ReportTask) target).downloadBridge;
                if (bridge != null) bridge.notifyDownload();
                return;
            }
        }
    }
}

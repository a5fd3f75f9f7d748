/*
 * Turns a web view's download-start event into a download notice on a page bridge, ignoring the
 * URL, type and size it receives. The second constructor ties the listener to a tracker's bridges.
 * The first takes the owning page type from kind and casts target to it, so a kind that does not
 * match target's class fails with ClassCastException.
 */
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
    public final int kind;
    public final Object target;
    /** Set for an ad page's web views: kind 1 tells its playable bridge, kind 0 its end card bridge. */
    public final app.loading.ResizeTracker tracker;
    public final android.app.Activity activity;

    public DownloadStartDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.tracker = null;
        this.activity = null;
    }

    /**
     * Any kind other than 1, not only 0, selects the end card bridge.
     */
    public DownloadStartDispatcher(app.loading.ResizeTracker tracker, android.app.Activity activity, int kind) {
        this.kind = kind;
        this.target = tracker;
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // A tracker takes precedence over kind-based dispatch, and a missing bridge drops the
        // event.
        if (tracker != null) {
            core.WebViewBridge pageBridge = kind == 1 ? tracker.playableBridge : tracker.endcardBridge;
            if (pageBridge != null) pageBridge.notifyDownload();
            return;
        }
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
            // Every kind other than 0 and 1 treats target as a ReportTask.
            default: {
                WebViewBridge bridge = ((ReportTask) target).downloadBridge;
                if (bridge != null) bridge.notifyDownload();
                return;
            }
        }
    }
}

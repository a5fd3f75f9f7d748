package app.material;

import java.util.concurrent.atomic.AtomicBoolean;

import bridge.WebViewBridge;

/**
 * A pending landing-page report of one ad: the ad, where it came from and when the page opened,
 * plus the bridge told about downloads the page starts. A cancelled task posts nothing.
 */
public final class ReportTask {
    public WebViewBridge downloadBridge;
    public MaterialMeta material;
    public String source;
    public long startTime = System.currentTimeMillis();
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    /** Whether the ad asks to keep its page open until it allows closing; no served ad does here. */
    public static boolean shouldBlockClose(MaterialMeta material) {
        return false;
    }

    /** Whether every click on the ad counts, not only the first; no served ad asks for that here. */
    public static boolean isBlocked(MaterialMeta material) {
        return false;
    }

    /** Whether the ad's click is reported elsewhere, so the touch listener must not report it. */
    public static boolean isReported(MaterialMeta material) {
        return false;
    }

    /** Ends the task once its report is posted: later runs of it post nothing. */
    public static void release(ReportTask task) {
        task.cancelled.set(true);
        task.downloadBridge = null;
    }
}

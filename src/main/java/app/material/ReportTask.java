package app.material;

import bridge.WebViewBridge;

/** The download side of an ad page: its bridge, and whether closing is held back. */
public final class ReportTask {
    public WebViewBridge downloadBridge;

    /** Whether the ad asks to keep its page open until it allows closing; no served ad does here. */
    public static boolean shouldBlockClose(MaterialMeta material) {
        return false;
    }
}

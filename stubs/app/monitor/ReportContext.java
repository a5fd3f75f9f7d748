// Stand-in for an ad SDK's crash monitor: its shared URLs and context.
package app.monitor;

import android.content.Context;

import app.config.UrlConfig;

public final class ReportContext {
    public static final UrlConfig urlConfig = new UrlConfig();
    public static Context context;

    private ReportContext() {
    }
}

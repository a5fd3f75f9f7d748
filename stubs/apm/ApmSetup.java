// Stand-in for the APM crash-monitor SDK setup: keeps the context; no monitor here.
package apm;

import android.content.Context;

public final class ApmSetup {
    public static Context context;

    private ApmSetup() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }
}

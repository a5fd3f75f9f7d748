// Stand-in for an ad SDK's crash monitor: the app context reports are made in.
package app.crashreport;

import android.content.Context;

public class AppEnvironment {
    public Context appContext;

    public AppEnvironment(Context appContext) {
        this.appContext = appContext;
    }
}

// Stand-in for the Google Mobile Ads SDK's activity launcher: starts intents and opens URIs in a browser.
package ads.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PrefsManager {
    /** Result of launchUri when the browser was started. */
    public static final int LAUNCHED = 5;

    /** Intents started from a non-activity context need a new task. */
    public static void prepareIntent(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    public static void startActivity(Context context, Intent intent) {
        prepareIntent(context, intent);
        context.startActivity(intent);
    }

    /** Opens the URI with a VIEW intent; throws ActivityNotFoundException when nothing can open it. */
    public static int launchUri(Uri uri, Context context) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
        return LAUNCHED;
    }
}

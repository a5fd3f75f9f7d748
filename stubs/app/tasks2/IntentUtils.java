// Stand-in for the analytics SDK's intent helper (the merged ad SDK code).
package app.tasks2;

import android.content.Intent;

public final class IntentUtils {
    private IntentUtils() {
    }

    /** True for a web search intent. */
    public static boolean isSearchIntent(Intent intent) {
        return Intent.ACTION_WEB_SEARCH.equals(intent.getAction());
    }
}

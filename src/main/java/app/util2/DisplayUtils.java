package app.util2;

import android.content.Context;

/** Converts density-independent pixels to pixels. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}

// Stand-in for bubbleseekbar's size helper: converts dp/sp values to pixels.
package Lb;

import android.content.res.Resources;

public final class g_2 {
    private g_2() {
    }

    /** dp to pixels, rounded. */
    public static int c(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

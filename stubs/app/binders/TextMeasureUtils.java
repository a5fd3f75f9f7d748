// Stand-in for one of the ad SDK's pooled service binders: a process-wide Binder handed out by the binder pool.
package app.binders;

import android.os.Binder;

public class TextMeasureUtils extends Binder {
    private static volatile TextMeasureUtils instance;

    public static TextMeasureUtils getInstance() {
        if (instance == null) {
            synchronized (TextMeasureUtils.class) {
                if (instance == null) {
                    instance = new TextMeasureUtils();
                }
            }
        }
        return instance;
    }
}

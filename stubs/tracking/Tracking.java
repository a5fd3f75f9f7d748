// Stand-in for the tracking SDK's settings: its context and the per-channel options.
package tracking;

import android.content.Context;

public final class Tracking {
    private static final Tracking INSTANCE = new Tracking();
    public Context context;
    public Object defaultOptions;
    public Object sharedOptions;
    public Object extraOptions;

    public static Tracking getInstance() {
        return INSTANCE;
    }
}

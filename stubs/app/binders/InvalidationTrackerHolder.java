// Stand-in for one of the ad SDK's pooled service binders (created on first request by the binder pool).
package app.binders;

import android.os.Binder;

public class InvalidationTrackerHolder extends Binder {
    public static volatile InvalidationTrackerHolder instance;
}

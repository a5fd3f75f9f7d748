/*
 * Immutable wrapper for one InvalidationTrackerHolder, read by BackgroundListener from each
 * holder's listener list.
 */
package ad.util;

import util.InvalidationTrackerHolder;

public final class AppRef {
    public final InvalidationTrackerHolder app;

    public AppRef(InvalidationTrackerHolder app) {
        this.app = app;
    }
}

package adloader;

import com.google.android.gms.internal.ads.qe;

/** Holds the listener that a loader notifies. */
public final class LoaderCallbacks {
    public qe listener;
}

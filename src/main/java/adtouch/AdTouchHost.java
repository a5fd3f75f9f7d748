package adtouch;

import com.google.android.gms.internal.ads.o4_2;

/** A view host whose touches feed the ad click-signal collector. */
public final class AdTouchHost {
    public o4_2 signals;
}

/*
 * Binder proxy that passes the remote binder, a string and an int on to b5_2.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.b5_2;

public final class TelemetryProxy extends b5_2 {
    public TelemetryProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}

/*
 * Client for the API registered as ClientTelemetry.API. The API descriptor is built once at class
 * load from a TelemetryCallbacks builder and an f_2 instance, and the constructor passes
 * everything on to j.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.j;

public final class TelemetryClient extends j {
    public static final g_2 API;

    static {
        f_2 foo = new f_2();
        TelemetryCallbacks clientBuilder = new TelemetryCallbacks(0);
        API = new g_2("ClientTelemetry.API", clientBuilder, foo);
    }

    public TelemetryClient(Context context, g_2 api, com.google.android.gms.common.api.c_2 connectionCallbacks, i connectionFailedListener) {
        super(context, api, connectionCallbacks, connectionFailedListener);
    }

}

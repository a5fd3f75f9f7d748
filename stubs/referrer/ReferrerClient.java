// Stand-in for the install referrer client's state (installreferrer's InstallReferrerClientImpl keeps these private).
package referrer;

import android.content.Context;
import android.content.ServiceConnection;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public final class ReferrerClient {

    /** State: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int b = 0;
    /** The application context. */
    public Object c;
    /** The bound referrer service. */
    public IGetInstallReferrerService d;
    /** The service connection. */
    public ServiceConnection e;

    public ReferrerClient(Context context) {
        this.c = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}

// Stand-in for the install referrer client, written from its callers (ScreenCaptureApplication, J1_2): the fields they
// read (state, context, bound service, connection), reading the referrer from the bound service, ending the connection.
package referrer;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.installreferrer.api.ReferrerDetails;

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

    /** The referrer details the connected service gives for this package. */
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (b != 2 || d == null || e == null) {
            throw new IllegalStateException("no referrer service is bound");
        }
        Bundle args = new Bundle();
        args.putString("package_name", ((Context) c).getPackageName());
        return new ReferrerDetails(d.c(args));
    }

    /** Unbinds the service; the client is closed and can't be reused. */
    public void endConnection() {
        b = 3;
        if (e != null) {
            ((Context) c).unbindService(e);
            e = null;
        }
        d = null;
    }
}

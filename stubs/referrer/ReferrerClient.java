// Stand-in for the install referrer client's state (installreferrer's InstallReferrerClientImpl keeps these private)
// and its reading of the referrer and ending of the connection, as the library does them.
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
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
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

// Stand-in for installreferrer's service connection: binds the referrer service and reports to the listener.
package tasks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.media.session.b;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.gms.internal.measurement.J1_2;

import referrer.ReferrerClient;

public final class ReferrerServiceConnection implements ServiceConnection {

    private final ReferrerClient client;
    private final int kind;
    private final J1_2 listener;

    public ReferrerServiceConnection(ReferrerClient client, int kind, J1_2 listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        b.B("Install Referrer service connected.");
        client.d = IGetInstallReferrerService.Stub.b(binder);
        client.b = 2;
        listener.G(0);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        b.C("Install Referrer service disconnected.");
        client.d = null;
        client.b = 0;
    }
}

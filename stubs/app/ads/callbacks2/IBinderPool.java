// Stand-in for the ad SDK's binder pool interface: gives the binder registered under a code.
package app.ads.callbacks2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBinderPool extends IInterface {
    IBinder getBinder(int code) throws RemoteException;
}

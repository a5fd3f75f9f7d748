// Stand-in for the ad SDK's binder pool proxy: asks a pool in another process for a binder by transaction 1.
package app.ads.callbacks2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderPoolProxy implements IBinderPool {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public IBinder getBinder(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IBinderPool");
            data.writeInt(code);
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readStrongBinder();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

/*
 * Client-side Binder proxy that forwards the dislike-closed callback to a remote object as a
 * synchronous transaction. The binder field must be assigned before notifyClosed is called.
 * notifyClosed writes only the interface descriptor, sends code 1 and rethrows any exception the
 * remote side reported.
 */
package app.ads.callbacks2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import stubs.DislikeClosedListenerStub;

public final class DislikeClosedListenerProxy implements DislikeClosedListener {
    /**
     * 接口实例对象
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final void notifyClosed() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IDislikeClosedListener");
            boolean _status = binder.transact(1, _data, _reply, 0);
            if (!_status) {
                int fallback = DislikeClosedListenerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}

/*
 * Client-side Binder proxy for the full-screen video callbacks. Each method obtains a request
 * Parcel and a reply Parcel, writes the interface descriptor and sends a synchronous transaction
 * whose code names the event. It then rethrows any exception the remote side wrote and recycles
 * both Parcels in finally. The binder field must be set before any call. The codes are destroy 1,
 * closed 2, shown 3 and bar click 4.
 */
package app.ads.callbacks2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import stubs.FullScreenVideoListenerStub;

public final class FullScreenVideoListenerProxy implements FullScreenVideoAdInteractionListener {
    /**
     * Remote endpoint that every call is sent through; a null value makes each callback throw
     * NullPointerException.
     */
    public IBinder binder;

    @Override
    public final void onAdShown() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IFullScreenVideoAdInteractionListener");
            // Flags 0 makes the call synchronous, so it blocks until the remote side replies. Code
            // 3 must stay matched to the receiver's dispatch for onAdShown.
            boolean _status = binder.transact(3, _data, _reply, 0);
            if (!_status) {
                int fallback = FullScreenVideoListenerStub.transactFallback;
            }
            // Rethrows an exception the remote handler recorded in the reply, so remote failures
            // surface here as exceptions.
            _reply.readException();
        } finally {
            // Recycling in finally returns both Parcels to the pool even when transact or
            // readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onVideoBarClick() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IFullScreenVideoAdInteractionListener");
            boolean _status = binder.transact(4, _data, _reply, 0);
            if (!_status) {
                int fallback = FullScreenVideoListenerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IFullScreenVideoAdInteractionListener");
            boolean _status = binder.transact(2, _data, _reply, 0);
            if (!_status) {
                int fallback = FullScreenVideoListenerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final void onDestroy() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IFullScreenVideoAdInteractionListener");
            boolean _status = binder.transact(1, _data, _reply, 0);
            if (!_status) {
                int fallback = FullScreenVideoListenerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}

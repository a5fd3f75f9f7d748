/*
 * Client-side Binder proxy for the rewarded-ad callbacks. Every method writes the interface
 * descriptor and any arguments, then sends a synchronous transaction whose code picks the event.
 * It rethrows any exception recorded in the reply and recycles both Parcels in finally. The codes
 * are destroy 1, closed 2, shown 3, skipped 4 and verify 5, and they must stay matched to the
 * receiving dispatch. The binder field must be set before any call.
 */
package app.ads.callbacks2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import stubs.RewardAdListenerStub;

public final class RewardAdListenerProxy implements RewardAdInteractionListener {
    /**
     * Shared endpoint for all five callbacks and the value asBinder returns; null makes every
     * callback throw NullPointerException.
     */
    public IBinder binder;

    @Override
    public final void onRewardShown() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IRewardAdInteractionListener");
            // Flags 0 blocks until the remote handler returns, so this callback waits for the
            // remote side to finish.
            boolean _status = binder.transact(3, _data, _reply, 0);
            if (!_status) {
                int fallback = RewardAdListenerStub.transactFallback;
            }
            // An exception written by the remote handler is rethrown here on the calling side.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onRewardSkipped() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IRewardAdInteractionListener");
            boolean _status = binder.transact(4, _data, _reply, 0);
            if (!_status) {
                int fallback = RewardAdListenerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onRewardClosed() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IRewardAdInteractionListener");
            boolean _status = binder.transact(2, _data, _reply, 0);
            if (!_status) {
                int fallback = RewardAdListenerStub.transactFallback;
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
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IRewardAdInteractionListener");
            boolean _status = binder.transact(1, _data, _reply, 0);
            if (!_status) {
                int fallback = RewardAdListenerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onRewardVerify(boolean flag, int paramInt, String errorMsg, int errorCode, String nativeAllowed) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IRewardAdInteractionListener");
            // Arguments follow the parameter order: flag as 1 or 0, paramInt, errorMsg, errorCode,
            // nativeAllowed. For example, flag false with paramInt 10 writes 0 and then 10.
            _data.writeInt(flag ? 1 : 0);
            _data.writeInt(paramInt);
            _data.writeString(errorMsg);
            _data.writeInt(errorCode);
            _data.writeString(nativeAllowed);
            // Code 5 is the only reward transaction that carries arguments.
            boolean _status = binder.transact(5, _data, _reply, 0);
            if (!_status) {
                int fallback = RewardAdListenerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            // Recycled in finally so the pooled Parcels are returned even when the transaction
            // fails.
            _reply.recycle();
            _data.recycle();
        }
    }
}

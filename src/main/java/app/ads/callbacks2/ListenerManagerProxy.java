/*
 * Client-side Binder proxy for the listener manager. Each implemented call writes the interface
 * descriptor, then its arguments in a fixed order. It sends a synchronous transaction with a
 * method-specific code, rethrows any exception the remote side wrote and recycles both Parcels in
 * finally. Listener registrations pass the listener's own binder, so the remote side can call back
 * into this process. The binder field must be assigned before use.
 */
package app.ads.callbacks2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remote.ListenerManagerStub;
import stubs.DislikeClosedListenerStub;
import stubs.FullScreenVideoListenerStub;
import stubs.RewardAdListenerStub;

public final class ListenerManagerProxy implements ListenerManager {
    /**
     * 接口实例对象
     */
    public IBinder binder;

    @Override
    public final void registerRewardListener(String codeId, RewardAdInteractionListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IListenerManager");
            _data.writeString(codeId);
            // The listener must be a RewardAdListenerStub instance, or this cast throws
            // ClassCastException before anything is sent. The stub's binder is what the remote
            // side later calls back through.
            _data.writeStrongBinder((RewardAdListenerStub)listener);
            // Code 1. Flags 0 waits for the reply, so the calling thread blocks until the
            // registration is handled remotely.
            boolean _status = binder.transact(1, _data, _reply, 0);
            if (!_status) {
                int fallback = ListenerManagerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void reportEvent(String event, String extra) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IListenerManager");
            _data.writeString(event);
            _data.writeString(extra);
            // Code 13. The two strings are read back in the order they were written, event first
            // and then extra.
            boolean _status = binder.transact(13, _data, _reply, 0);
            if (!_status) {
                int fallback = ListenerManagerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void unregisterListener(String codeId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IListenerManager");
            _data.writeString(codeId);
            // Code 10 sends only codeId and names no listener kind.
            boolean _status = binder.transact(10, _data, _reply, 0);
            if (!_status) {
                int fallback = ListenerManagerStub.transactFallback;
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
    public final void registerFullScreenListener(String codeId, FullScreenVideoAdInteractionListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IListenerManager");
            _data.writeString(codeId);
            // Requires a FullScreenVideoListenerStub instance, as the reward registration does,
            // and is sent with code 3.
            _data.writeStrongBinder((FullScreenVideoListenerStub)listener);
            boolean _status = binder.transact(3, _data, _reply, 0);
            if (!_status) {
                int fallback = ListenerManagerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void registerDislikeListener(String codeId, DislikeClosedListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IListenerManager");
            _data.writeString(codeId);
            // Requires a DislikeClosedListenerStub instance and is sent with code 9.
            _data.writeStrongBinder((DislikeClosedListenerStub)listener);
            boolean _status = binder.transact(9, _data, _reply, 0);
            if (!_status) {
                int fallback = ListenerManagerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void reportAdInfo(int errorCode, int position, String materialMeta, String token, String templateId, String adItemData, boolean localCache) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IListenerManager");
            // The wire order differs from the parameter order: materialMeta, token, localCache,
            // errorCode, templateId, position, adItemData. The receiver must read them in exactly
            // this sequence.
            _data.writeString(materialMeta);
            _data.writeString(token);
            // The boolean travels as an int, 1 for true and 0 for false, so localCache true writes
            // 1.
            _data.writeInt(localCache ? 1 : 0);
            _data.writeInt(errorCode);
            _data.writeString(templateId);
            _data.writeInt(position);
            _data.writeString(adItemData);
            boolean _status = binder.transact(2, _data, _reply, 0);
            if (!_status) {
                int fallback = ListenerManagerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void setCustomData(String key, String value) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IListenerManager");
            _data.writeString(key);
            _data.writeString(value);
            // Code 4 carries the key and then the value.
            boolean _status = binder.transact(4, _data, _reply, 0);
            if (!_status) {
                int fallback = ListenerManagerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void reportItemClosed(String materialMeta, String dislikeInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bytedance.sdk.openadsdk.IListenerManager");
            _data.writeString(materialMeta);
            // Sent with code 11, with materialMeta first and this constant event name second.
            _data.writeString("onItemClickClosed");
            boolean _status = binder.transact(11, _data, _reply, 0);
            if (!_status) {
                int fallback = ListenerManagerStub.transactFallback;
            }
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void bindAdSlot(String codeId, String tag) {
        throw null;
    }

    /** This client has no transaction for app-open callbacks: the call fails like an unreachable remote. */
    @Override
    public final void dispatchAppOpen(String codeId, String event) throws RemoteException {
        throw new RemoteException("app-open callbacks are not served by this listener manager");
    }

    @Override
    public final void registerCallback(String codeId, InvalidationTrackerHolder listener) {
        throw null;
    }

    @Override
    public final void registerTemplateListener(String templateId, TemplateListener listener) {
        throw null;
    }
}

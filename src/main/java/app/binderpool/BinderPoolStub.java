/*
 * Serves a pool of binders over Android Binder IPC. A caller sends transaction code 1 with an
 * integer, and onTransact checks the interface descriptor. getBinder then maps that integer to one
 * of several singleton binders, and the binder goes back in the reply. An integer with no mapping
 * gives a null binder, not an error.
 */
package app.binderpool;

import app.binders.InvalidationTrackerHolder;
import app.binders.MeasuredSize;
import app.binders.SessionTracker;
import app.binders.TextMeasureUtils;
import app.binders.ConfigHolder;
import app.binders.DefaultListenerBinder;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.callbacks2.IBinderPool;

public final class BinderPoolStub extends Binder implements IBinderPool {
    public static final int DEFAULT_CODE = 0;
    /** The transaction code that asks the pool for a binder (see onTransact). */
    public static final int TRANSACTION_GET_BINDER = 1;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        if (code != 1) {
            // The only other code handled here gets just the descriptor string in its reply. Every
            // other code falls through to Binder's default handling.
            if (code != 1598968902) {
                handled = super.onTransact(code, data, reply, flags);
                return handled;
            } else {
                reply.writeString("com.bytedance.sdk.openadsdk.IBinderPool");
                handled = true;
                return handled;
            }
        } else {
            // enforceInterface throws a SecurityException when the parcel's descriptor token
            // differs. The int that selects the binder is read only after this check, in the order
            // the caller wrote it.
            data.enforceInterface("com.bytedance.sdk.openadsdk.IBinderPool");
            IBinder binder = this.getBinder(data.readInt());
            // The status header has to come before the binder so the caller's proxy can read it
            // first.
            reply.writeNoException();
            reply.writeStrongBinder(binder);
            handled = true;
            return handled;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final IBinder getBinder(int code) {
        Object binder;
        // 0 maps to DefaultListenerBinder, and 1, 4, 5, 6 and 7 each map to a singleton. 2, 3 and
        // every other value return null.
        if (code != 0) {
            switch (code) {
            case 1 :
                binder = SessionTracker.getInstance();
                break;
            case 4 :
                // Double-checked locking. The unlocked check skips the lock once the instance
                // exists, and the second check inside the lock stops two threads that both saw
                // null from each building one.
                if (InvalidationTrackerHolder.instance == null) {
                    synchronized (InvalidationTrackerHolder.class) {
                        if (InvalidationTrackerHolder.instance == null) {
                            InvalidationTrackerHolder.instance = new InvalidationTrackerHolder();
                        }
                    }
                }

                binder = InvalidationTrackerHolder.instance;
                break;
            case 7 :
                binder = TextMeasureUtils.getInstance();
                break;
            case 6 :
                binder = MeasuredSize.getInstance();
                break;
            case 5 :
                binder = ConfigHolder.getInstance();
                break;
            default:
                binder = null;
            }
        } else {
            binder = DefaultListenerBinder.getInstance();
        }

        // A null from the default case passes through and is written to the reply as a null
        // binder.
        return (IBinder)binder;
    }
}

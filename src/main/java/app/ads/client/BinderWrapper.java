/*
 * Wraps a raw IBinder so it can be passed where an IInterface is required, handing back the same
 * binder from asBinder.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper
        implements IInterface {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}

/*
 * When the remote binder dies, this recipient hands an AdCallback that wraps it to
 * SdkUtils.submitToPool with the argument 5, and keeps the pool connection for that callback.
 */
package app.binderpool;

import app.ads.loader.AdCallback;
import util.SdkUtils;

import android.os.IBinder;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final BinderPoolConnection pool;

    public BinderDeathRecipient(BinderPoolConnection connection) {
        this.pool = connection;
    }

    @Override
    public final void binderDied() {
        SdkUtils.submitToPool(new AdCallback(this), 5);
    }
}

/*
 * Binder callback contract with a single method, fired when a dislike panel is closed.
 */
package app.ads.callbacks2;

import android.os.IInterface;
import android.os.RemoteException;

public interface DislikeClosedListener extends IInterface {
    /**
     * 取消回调事件
     */
    void notifyClosed () throws RemoteException;
}

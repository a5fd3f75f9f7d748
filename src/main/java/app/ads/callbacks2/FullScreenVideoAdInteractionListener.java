/*
 * Binder callback contract for a full-screen video ad, covering shown, bar click, closed and
 * destroy events, none of which carries arguments.
 */
package app.ads.callbacks2;

import android.os.IInterface;
import android.os.RemoteException;

public interface FullScreenVideoAdInteractionListener extends IInterface {
    /**
     * 数据回调
     */
    void onAdShown() throws RemoteException;
    void onVideoBarClick() throws RemoteException;
    void onAdClosed() throws RemoteException;
    void onDestroy() throws RemoteException;
}

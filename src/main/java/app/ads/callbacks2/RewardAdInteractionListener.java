/*
 * Binder callback contract for a rewarded ad, covering shown, skipped, closed and destroy events,
 * plus a reward verification that carries amount, name and error details.
 */
package app.ads.callbacks2;

import android.os.IInterface;
import android.os.RemoteException;

public interface RewardAdInteractionListener extends IInterface {
    /**
     * 回调数据
     */
    void onRewardShown() throws RemoteException;
    void onRewardSkipped() throws RemoteException;
    void onRewardClosed() throws RemoteException;
    void onDestroy() throws RemoteException;
    void onRewardVerify(boolean isDefault, int rewardAmount, String rewardName, int error, String errorText) throws RemoteException;
}

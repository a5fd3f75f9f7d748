/*
 * Binder contract through which a client registers callback listeners keyed by code id, removes
 * them, sets custom key-value data and sends report events. Reward, full-screen and dislike
 * listeners are each registered under a codeId, and unregisterListener takes only that codeId.
 */
package app.ads.callbacks2;

import android.os.IInterface;
import android.os.RemoteException;

public interface ListenerManager extends IInterface {
    /**
     * 注册激励监听
     */
    void registerRewardListener(String codeId, RewardAdInteractionListener listener) throws RemoteException;
    /**
     * 注册全屏监听
     */
    void registerFullScreenListener(String codeId, FullScreenVideoAdInteractionListener listener) throws RemoteException;
    /**
     * 注册不喜欢关闭监听
     */
    void registerDislikeListener(String codeId, DislikeClosedListener listener) throws RemoteException;
    /**
     * 注销监听
     */
    void unregisterListener(String codeId) throws RemoteException;
    /**
     * 自定义数据
     */
    void setCustomData(String key, String value) throws RemoteException;

    /**
     * 一些上报.
     */
    void reportEvent(String type, String msg) throws RemoteException;
    /**
     * 一些上报.
     */
    void reportAdInfo(int type, int error, String code_id, String rit, String ad_id, String materialMeta, boolean isMediation) throws RemoteException;

    void reportItemClosed(String itemId, String itemName) throws RemoteException;

    void bindAdSlot(String codeId, String userID) throws RemoteException;

    /**
     * Passes an app-open ad callback, named by event, to the listener registered for codeId.
     */
    void dispatchAppOpen(String codeId, String event) throws RemoteException;

    /**
     * Unlike the other methods, these two declare no RemoteException, so implementations cannot
     * throw it as a checked exception.
     */
    void registerTemplateListener(String tag, TemplateListener templateRenderListener);

    void registerCallback(String tag, InvalidationTrackerHolder fullScreenVideoListener);
}

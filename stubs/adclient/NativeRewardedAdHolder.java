// Stand-in for the Google Mobile Ads SDK: an ad loader. There is no ad server here, so a load finds no ad.
package adclient;

import android.os.RemoteException;

public class NativeRewardedAdHolder {
    public final Object loader;

    public NativeRewardedAdHolder(Object loader) {
        this.loader = loader;
    }

    public void loadAd(Object requestParcel, int count) throws RemoteException {
    }
}

// Stand-in for the Google Mobile Ads SDK: the builder of a native ad loader (listeners, options, build).
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.K8_2;
import com.google.android.gms.internal.ads.X7_2;

public class ViewListener {
    public Object nativeAdListener;
    public AdListenerWrapper adListener;
    public X7_2 options;

    public void addNativeAdListener(K8_2 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    public void setNativeAdOptions(X7_2 options) throws RemoteException {
        this.options = options;
    }

    public NativeRewardedAdHolder build() throws RemoteException {
        return new NativeRewardedAdHolder(this);
    }
}

// Stand-in for the Google Mobile Ads SDK: the reward item of a closed rewarded ad (o: type, n: amount).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface gc_2 {
    String o() throws RemoteException;

    int n() throws RemoteException;
}

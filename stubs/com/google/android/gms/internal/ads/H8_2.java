// Stand-in for the Google Mobile Ads SDK: the remote side of a loaded native ad, giving its texts and images.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface H8_2 {
    /** The ad's images. */
    List A() throws RemoteException;

    /** The ad's mute reasons. */
    List C() throws RemoteException;

    /** The ad's icon. */
    Object v() throws RemoteException;

    /** The ad's attribution info. */
    Object d() throws RemoteException;

    /** The call to action. */
    String m() throws RemoteException;

    /** The price. */
    String H() throws RemoteException;

    /** The store. */
    String B() throws RemoteException;

    /** The advertiser. */
    String g() throws RemoteException;

    /** Releases the ad. */
    void z() throws RemoteException;
}

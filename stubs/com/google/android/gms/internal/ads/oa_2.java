// Stand-in for com.google.android.gms.internal.ads.oa_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class oa_2 {
    public <T> T a(int p0) throws android.os.RemoteException { return null; }

    public <T> T d3(Object p0) throws android.os.RemoteException { return null; }
}

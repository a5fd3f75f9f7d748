// Stand-in for com.google.android.gms.internal.ads.Nl (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Nl implements Runnable {
    public Nl(Object p0, int p1) {
    }

    public Nl() {
    }

    @Override
    public void run() {
    }
}

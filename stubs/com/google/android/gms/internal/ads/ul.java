// Stand-in for com.google.android.gms.internal.ads.ul (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class ul implements Runnable {
    public ul(Object p0, int p1, Object p2) {
    }

    public ul() {
    }

    @Override
    public void run() {
    }
}

// Stand-in for com.google.android.gms.internal.ads.vm (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class vm extends android.telephony.TelephonyCallback {
    public vm(Object p0, int p1) {
    }

    public vm() {
    }
}

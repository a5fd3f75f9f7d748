// Stand-in for com.google.android.gms.internal.ads.br (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class br {
    public com.google.android.gms.internal.ads.kd_2 a;
}

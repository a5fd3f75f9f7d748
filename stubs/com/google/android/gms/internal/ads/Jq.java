// Stand-in for com.google.android.gms.internal.ads.Jq (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Jq {
    public Object a;

    public long d;
}

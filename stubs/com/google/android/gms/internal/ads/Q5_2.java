// Stand-in for com.google.android.gms.internal.ads.Q5_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Q5_2 extends com.google.android.gms.common.internal.f_2 {
}

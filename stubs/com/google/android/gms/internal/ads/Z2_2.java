// Stand-in for com.google.android.gms.internal.ads.Z2_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Z2_2 {
}

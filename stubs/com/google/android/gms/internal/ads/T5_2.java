// Stand-in for com.google.android.gms.internal.ads.T5_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class T5_2 extends com.google.android.gms.internal.ads.md_2 {
}

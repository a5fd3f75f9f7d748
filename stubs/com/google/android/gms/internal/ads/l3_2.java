// Stand-in for com.google.android.gms.internal.ads.l3_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public interface l3_2 {
    default void b(m3 response) {
    }
}

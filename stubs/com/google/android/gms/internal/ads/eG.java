// Stand-in for com.google.android.gms.internal.ads.eG (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public interface eG {
}

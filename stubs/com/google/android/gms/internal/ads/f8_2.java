// Stand-in for com.google.android.gms.internal.ads.f8_2 (Google Mobile Ads internal): a native ad image handle; no members are called.
package com.google.android.gms.internal.ads;

public class f8_2 {
}

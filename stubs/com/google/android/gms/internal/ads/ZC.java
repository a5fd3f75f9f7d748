// Stand-in for com.google.android.gms.internal.ads.ZC (Google Mobile Ads internal): a base state type; no members are called through it here.
package com.google.android.gms.internal.ads;

public class ZC {
}

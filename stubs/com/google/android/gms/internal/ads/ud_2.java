// Stand-in for com.google.android.gms.internal.ads.ud_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class ud_2 {
    public com.google.android.gms.internal.ads.yd q;
}

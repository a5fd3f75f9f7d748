// Stand-in for com.google.android.gms.internal.ads.M5_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class M5_2 {
    public Object e;
    public Object f;
}

// Stand-in for com.google.android.gms.internal.ads.gt: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class gt {
    public int a;
    public String b;
}

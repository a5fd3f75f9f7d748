// Stand-in for com.google.android.gms.internal.ads.z7_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class z7_2 {
    public static com.google.android.gms.internal.ads.z7_2 a = new z7_2();
    public Boolean value = Boolean.FALSE;
    public Object o() { return value; }
}

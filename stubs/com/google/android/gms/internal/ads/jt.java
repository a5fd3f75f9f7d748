// Stand-in for com.google.android.gms.internal.ads.jt: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class jt {
    public jt(android.os.Bundle p0, int p1) {
    }
}

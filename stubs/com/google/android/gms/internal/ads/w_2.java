// Stand-in for com.google.android.gms.internal.ads.w_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class w_2 {
    public com.google.android.gms.internal.ads.w_2.B b;
    public static class B {
        public com.google.android.gms.internal.ads.w_2.B.BPart b;
        public static class BPart extends com.google.android.gms.internal.ads.ZC {
            public com.google.android.gms.internal.ads.KD r;
        }
    }
}

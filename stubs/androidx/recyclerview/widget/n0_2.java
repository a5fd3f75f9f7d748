// Stand-in for androidx.recyclerview.widget.n0_2: an internal of the merged SDK code; holds only the members its callers use.
package androidx.recyclerview.widget;

public class n0_2 {
    public int a;
    public I1.g_2 b;
    public I1.g_2 c;
    public static androidx.recyclerview.widget.n0_2.D d;
    public static androidx.recyclerview.widget.n0_2 a() {
        return null;
    }
    public static class B extends I1.g_2 {
    }
    public static class C extends I1.g_2 {
    }
    public static class D {
        public com.google.android.gms.ads.AdRequest.Builder c(androidx.recyclerview.widget.n0_2 p0) {
            return null;
        }
    }
}

// Stand-in for y8.a_2: an internal of the merged SDK code; holds only the members its callers use.
package y8;

public class a_2 {
    public static void c(java.lang.String p0) {
    }
    public static void t(java.lang.String p0, java.lang.String p1) {
    }
    public static com.google.android.gms.internal.ads.f8_2 v() {
        return null;
    }
}

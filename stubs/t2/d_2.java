// Stand-in for t2.d_2: an internal of the merged SDK code; holds only the members its callers use.
package t2;

public class d_2 {
    public static Object a(int p0, Ha.f_2 p1) {
        return null;
    }
}

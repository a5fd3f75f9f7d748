// Stand-in for u.e_2: an internal of the merged SDK code; holds only the members its callers use.
package u;

public class e_2 {
    public boolean b;
    public Object[] d;
    public static Object f;
    public int e() {
        return 0;
    }
    public java.lang.Object f(int p0) {
        return null;
    }
    public static class B {
    }
}

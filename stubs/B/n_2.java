// Stand-in for B.n_2: an internal of the merged SDK code; holds only the members its callers use.
package B;

public class n_2 {
    public java.util.Map c = new java.util.HashMap<>();
    public static B.i d(android.content.Context p0, android.util.AttributeSet p1, boolean p2) {
        return null;
    }
}

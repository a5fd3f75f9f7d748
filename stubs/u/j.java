// Stand-in for u.j: an internal of the merged SDK code; holds only the members its callers use.
package u;

public class j {
    public int e(androidx.recyclerview.widget.d0_2 p0) {
        return 0;
    }
    public java.lang.Object getOrDefault(androidx.recyclerview.widget.d0_2 p0, java.lang.Object p1) {
        return null;
    }
    public void j(int p0) {
    }
    public java.lang.Object l(int p0) {
        return null;
    }
    public void put(androidx.recyclerview.widget.d0_2 p0, androidx.recyclerview.widget.n0_2 p1) {
    }
    public java.lang.Object remove(androidx.recyclerview.widget.d0_2 p0) {
        return null;
    }
}

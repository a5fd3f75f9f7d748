// Stand-in for l7.c_2: an internal of the merged SDK code; holds only the members its callers use.
package l7;

public class c_2 {
    public boolean a(n7.h_2 p0) {
        return false;
    }
}

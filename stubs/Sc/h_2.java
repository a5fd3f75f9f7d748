// Stand-in for Sc.h_2: an internal of the merged SDK code; holds only the members its callers use.
package Sc;

public class h_2 {
    public h_2(byte[] p0) {
    }
}

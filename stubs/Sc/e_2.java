// Stand-in for Sc.e_2: an internal of the merged SDK code; holds only the members its callers use.
package Sc;

public class e_2 {
    public layout.RewardLayoutManager c;
    public void i() {
    }
    public byte[] j(layout.RewardLayoutManager p0) {
        return null;
    }
    public void u(int p0) {
    }
    public void x(int p0, int p1, java.lang.String p2) {
    }
}

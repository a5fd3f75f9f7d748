// Stand-in for u7.h_2: an internal of the merged SDK code; holds only the members its callers use.
package u7;

public class h_2 {
    public void i(java.lang.Runnable p0) {
    }
}

// Stand-in for layout.SizedLayoutParams (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package layout;

public class SizedLayoutParams {
    public SizedLayoutParams(int p0, int p1) {
    }

    public SizedLayoutParams() {
    }
}

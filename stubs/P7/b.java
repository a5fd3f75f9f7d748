// Stand-in for P7.b: an internal of the merged SDK code; holds only the members its callers use.
package P7;

public class b {
    public b(int p0, int p1) {
    }
    public android.os.HandlerThread get() {
        return null;
    }
}

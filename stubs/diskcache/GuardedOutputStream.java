// Stand-in for diskcache.GuardedOutputStream (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package diskcache;

public class GuardedOutputStream extends java.io.OutputStream {
    public GuardedOutputStream(Object p0, Object p1) {
    }

    public GuardedOutputStream() {
    }

    public void write(int b) {
    }
}

// Stand-in for pool.HandlerPool: an internal of the merged SDK code; holds only the members its callers use.
package pool;

public class HandlerPool {
    public java.lang.Object capacity;
    public java.util.concurrent.LinkedBlockingQueue queue;
}

// Stand-in for pool.PoolFactory: an internal of the merged SDK code; holds only the members its callers use.
package pool;

public interface PoolFactory {
}

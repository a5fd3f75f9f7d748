// Stand-in for pool.PoolResetter (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package pool;

public interface PoolResetter {
}

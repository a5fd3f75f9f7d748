// Stand-in for pool.PoolCollectionStats (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package pool;

public class PoolCollectionStats {
    public int entriesAdded;

    public Object flags = new com.google.android.gms.internal.ads.Gq();

    public int noEntriesRetrieved;

    public int poolMissing;

    public int poolsCreated;

    public int poolsRemoved;
}

// Stand-in for the ad SDK's storage entry: its counter key.
package storage;

public class StorageEntry {
    public final Object key;

    public StorageEntry(Object key) {
        this.key = key;
    }
}

// Stand-in for storage.StoreProvider: an internal of the merged SDK code; holds only the members its callers use.
package storage;

public class StoreProvider {
    public StoreProvider(int p0) {
    }
    public store.KeyValueStore createStore() {
        return null;
    }
}

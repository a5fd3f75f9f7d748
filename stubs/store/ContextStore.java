// Stand-in for store.ContextStore: an internal of the merged SDK code; holds only the members its callers use.
package store;

public class ContextStore extends store.KeyValueStore {
    public ContextStore(android.content.Context p0, store.KeyValueStore p1) {
    }
}

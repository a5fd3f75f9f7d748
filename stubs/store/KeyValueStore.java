// Stand-in for store.KeyValueStore: an internal of the merged SDK code; holds only the members its callers use.
package store;

public class KeyValueStore {
}

// Stand-in for keys.KeyValueStore (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package keys;

public class KeyValueStore {
    public KeyValueStore(int p0) {
    }

    public KeyValueStore() {
    }
}

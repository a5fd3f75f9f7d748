// Stand-in for store.StoreFactory: an internal of the merged SDK code; holds only the members its callers use.
package store;

public interface StoreFactory {
}

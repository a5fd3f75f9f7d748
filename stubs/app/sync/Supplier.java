// Stand-in for app.sync.Supplier: an internal of the merged SDK code; holds only the members its callers use.
package app.sync;

public interface Supplier {
}

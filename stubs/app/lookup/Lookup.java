// Stand-in for app.lookup.Lookup (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.lookup;

public interface Lookup {
}

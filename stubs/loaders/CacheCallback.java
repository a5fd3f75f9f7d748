// Stand-in for loaders.CacheCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package loaders;

public interface CacheCallback {
}

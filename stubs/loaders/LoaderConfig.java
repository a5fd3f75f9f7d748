// Stand-in for loaders.LoaderConfig (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package loaders;

public class LoaderConfig {
}

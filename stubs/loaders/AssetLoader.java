// Stand-in for loaders.AssetLoader (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package loaders;

public class AssetLoader extends loaders.Loader {
    public AssetLoader(Object p0, int p1, Object p2) {
    }

    public AssetLoader() {
    }
}

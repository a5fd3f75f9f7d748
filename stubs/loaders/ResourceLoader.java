// Stand-in for loaders.ResourceLoader (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package loaders;

public class ResourceLoader extends loaders.Loader {
    public ResourceLoader(Object p0) {
    }

    public ResourceLoader() {
    }
}

// Stand-in for an ad SDK's ad material: an image by URL and size.
package app.material;

public class AdItem {
    public String url;
    /** Key of the cached file; empty means it is derived from url. */
    public String cacheKey;
    public int width;
    public int height;
}

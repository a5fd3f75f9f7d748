// Stand-in for app.image.spec.ImageSpec: an internal of the merged SDK code; holds only the members its callers use.
package app.image.spec;

public class ImageSpec {
    public Object cacheKey;
    public int height;
    public String url;
    public int width;
}

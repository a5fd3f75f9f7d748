// Stand-in for app.image.request.ImageRequest: an internal of the merged SDK code; holds only the members its callers use.
package app.image.request;

public class ImageRequest {
    public Object cacheKey;
    public Object decoder;
    public Object diskCache;
    public int height;
    public Object memoryCache;
    public int width;
}

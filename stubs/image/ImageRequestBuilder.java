// Stand-in for image.ImageRequestBuilder: an internal of the merged SDK code; holds only the members its callers use.
package image;

public class ImageRequestBuilder {
    public Object bitmapConfig;
    public Object cacheKey;
    public Object displayOption;
    public Object hasTag;
    public int height;
    public Object maxHeight;
    public Object maxWidth;
    public Object scaleType;
    public Object tag;
    public int width;
    public void submit(app.nativead.ImageLoadRequest p0) {}
}

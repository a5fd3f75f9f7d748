// Stand-in for app.image.loader.ImageLoader: an internal of the merged SDK code; holds only the members its callers use.
package app.image.loader;

public class ImageLoader {
    public static app.image.loader.ImageLoader instance = new ImageLoader();
    public app.image.request.ImageRequest load(String p0) { return null; }
}

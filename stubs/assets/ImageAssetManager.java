// Stand-in for assets.ImageAssetManager (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package assets;

public class ImageAssetManager {
    public java.util.HashMap imageAssets;

    public <T> T putBitmap(Object p0, Object p1) { return null; }
}

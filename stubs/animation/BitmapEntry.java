// Stand-in for animation.BitmapEntry (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package animation;

public class BitmapEntry {
    public android.graphics.Bitmap bitmap;

    public int height;

    public String id;

    public int width;
}

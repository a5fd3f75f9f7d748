// Stand-in for bitmap.BitmapPool: an internal of the merged SDK code; holds only the members its callers use.
package bitmap;

public class BitmapPool {
    public void put(android.graphics.Bitmap p0) {}
}

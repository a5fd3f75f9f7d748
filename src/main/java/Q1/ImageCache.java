package Q1;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Decoded images by key, at most maxEntries of them. */
public final class ImageCache extends LruCache<String, Bitmap> {
    public final float loadFactor;
    public final boolean accessOrder;

    public ImageCache(int maxEntries, float loadFactor, boolean accessOrder) {
        super(maxEntries);
        this.loadFactor = loadFactor;
        this.accessOrder = accessOrder;
    }
}

package K3;

import android.graphics.Bitmap;

/** Takes a decoded bitmap. */
public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}

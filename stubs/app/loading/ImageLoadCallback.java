// Stand-in for an ad SDK's image load callback: puts a loaded bitmap into its view.
package app.loading;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageLoadCallback {
    public final Object meta;
    public final String url;
    public final ImageView imageView;

    public ImageLoadCallback(Object meta, String url, ImageView imageView) {
        this.meta = meta;
        this.url = url;
        this.imageView = imageView;
    }

    public static ImageLoadCallback create(Object meta, String url, ImageView imageView) {
        return new ImageLoadCallback(meta, url, imageView);
    }

    public void onLoaded(Bitmap bitmap) {
        if (imageView != null && bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}

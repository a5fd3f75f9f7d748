// Stand-in for the image library's request builder: loads the URL on a background thread.
package sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import loader.ImageSaveCallback;
import work.Options;

public final class Images {
    public final String url;
    public int width;
    public int height;
    public int maxWidth;
    public int maxHeight;
    public int decodeMode;
    public Options options;

    private Images(String url) {
        this.url = url;
    }

    public static Images from(String url) {
        return new Images(url);
    }

    public void enqueue(ImageSaveCallback callback) {
        Sdk.getExecutor().execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        callback.onFailed(-1, "decode failed");
                    } else {
                        callback.onLoaded(bitmap);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                callback.onFailed(-1, e.getMessage());
            }
        });
    }
}

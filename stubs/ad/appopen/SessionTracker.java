// Stand-in for the ad SDK's background image loader: fetches the ad's first image (no blur) and hands it to the callback.
package ad.appopen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import app.material.AdItem;
import app.material.MaterialMeta;
import app.mirevel.ComponentWrapper;
import image.ImageResult;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import sdk.Sdk;

public final class SessionTracker {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SessionTracker() {
    }

    public static void load(MaterialMeta ad, ComponentWrapper callback, int blurRadius) {
        List images = ad == null ? null : ad.getImages();
        if (images == null || images.isEmpty()) {
            return;
        }
        String url = ((AdItem) images.get(0)).url;
        if (url == null || url.isEmpty()) {
            return;
        }
        Sdk.getExecutor().execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
            }
            Bitmap result = bitmap;
            MAIN.post(() -> callback.onImageLoaded(new ImageResult(result)));
        });
    }
}

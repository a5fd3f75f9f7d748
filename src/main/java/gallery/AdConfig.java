package gallery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Publishes the app's private files in the shared media collections (API 29+): a pending row is
 * inserted under a relative path, the bytes are copied into it, and the caller clears is_pending.
 */
public final class AdConfig {

    private AdConfig() {
    }

    /** The MIME type of a file from its extension. */
    public static String mimeTypeOf(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        return "video/mp4";
    }

    /**
     * Inserts a pending row for file into the collection its MIME type belongs to, under
     * relativePath (e.g. "Movies/iRecorder/ScreenRecorder"). Null when the insert fails.
     */
    public static Uri createMediaUri(Context context, File file, String relativePath) {
        String mimeType = mimeTypeOf(file);
        Uri collection;
        if (mimeType.startsWith("image/")) {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (mimeType.startsWith("audio/")) {
            collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        try {
            return context.getContentResolver().insert(collection, values);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Uri insertVideoToMediaStore(Context context, File file, String relativePath) {
        return createMediaUri(context, file, relativePath);
    }

    /** Copies file into the row at uri; false when uri is null or the copy fails. */
    public static boolean copyToUri(Context context, Uri uri, File file) {
        if (uri == null) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean writeFile(Context context, Uri uri, File file) {
        return copyToUri(context, uri, file);
    }
}

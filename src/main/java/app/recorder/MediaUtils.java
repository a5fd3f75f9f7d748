package app.recorder;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import weldero.io.irecorder.R;

public abstract class MediaUtils {
    /**
     * Read from the process environment once, at class load. Any of them may be null, which
     * getFileUri checks before it rewrites a path.
     */
    public static final String externalStorage = System.getenv("EXTERNAL_STORAGE");
    public static final String emulatedSource = System.getenv("EMULATED_STORAGE_SOURCE");
    public static final String emulatedTarget = System.getenv("EMULATED_STORAGE_TARGET");

    static {
        Environment.getExternalStorageDirectory().getPath();
    }

    public static Uri getMediaUri(Context context, String filePath, String volumeName) {
        Uri baseUri = MediaStore.Files.getContentUri(volumeName);
        String[] projection = {"_id", "media_type"};
        String selection = "_data = ?";
        Cursor cursor = context.getContentResolver().query(baseUri, projection, selection, new String[]{filePath}, null);
        if (cursor != null) {
            try {
                // Only the first matching row is used, and only when its media type is not 0.
                // Otherwise null is returned after the cursor is closed.
                if (cursor.moveToNext() && cursor.getInt(cursor.getColumnIndexOrThrow("media_type")) != 0) {
                    return Uri.withAppendedPath(baseUri, String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))));
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    public static Uri getFileUri(Context context, File file) {
        Uri fileUri;
        try {
            fileUri = FileProvider.getUriForFile(context, "com.tqc.iRecorder", file);
            fileUri.getPath();
        } catch (Exception exception) {
            // Fall back to a MediaStore entry, then to a plain file URI
            exception.printStackTrace();
            String filePath = file.getAbsolutePath();
            // Maps an emulated source path to its target before the MediaStore lookup. With source
            // "/s" and target "/t", "/s/a.mp4" becomes "/t/a.mp4".
            if (!TextUtils.isEmpty(emulatedSource) && !TextUtils.isEmpty(emulatedTarget) && !TextUtils.isEmpty(externalStorage) && filePath.startsWith(emulatedSource)) {
                filePath = filePath.replace(emulatedSource, emulatedTarget);
            }

            file.isDirectory();
            fileUri = getMediaUri(context, filePath, "external");
            if (fileUri == null) {
                file.isDirectory();
                fileUri = getMediaUri(context, filePath, "internal");
            }

            if (fileUri == null) {
                fileUri = Uri.fromFile(file);
            }
        }

        return fileUri;
    }

    public static void shareFiles(Context context, Uri... uris) {
        try {
            Intent intent = new Intent();
            intent.addFlags(1);
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            intent.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
            intent.setType("*/*");
            ArrayList arrayList = new ArrayList();
            // All given URIs go into one list under the stream extra. Failures, such as no
            // activity to handle the chooser, are only logged.
            Collections.addAll(arrayList, uris);
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

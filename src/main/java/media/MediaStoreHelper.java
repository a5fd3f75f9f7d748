package media;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import app.recorder.RecorderUtils;

import app.ui.VideoListFragment;

/**
 * Renames a recording in MediaStore (API 30 and later, after the user allowed the write), then
 * reloads the video list.
 */
public final class MediaStoreHelper {
    private MediaStoreHelper() {
    }

    public static void renameVideo(Context context, Uri uri, String displayName, String title, VideoListFragment fragment) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName.endsWith(".mp4") ? displayName : displayName + ".mp4");
        values.put(MediaStore.MediaColumns.TITLE, title);
        try {
            context.getContentResolver().update(uri, values, null, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            RecorderUtils.showInfoToast(context, context.getString(weldero.io.irecorder.R.string.loadFileFailed));
            return;
        }
        fragment.loadVideos();
    }
}

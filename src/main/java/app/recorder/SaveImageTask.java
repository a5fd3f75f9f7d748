/*
 * Writes an edited bitmap to a JPEG off the main thread, then closes the editor or reports
 * failure. doInBackground sets the saved flag that onPostExecute reads, and AsyncTask runs them in
 * that order, so the flag is settled when the result is handled. From API 30 the file goes to the
 * app's own Downloads folder, and its path is handed to a DispatchTask on a new thread. Below API
 * 30 it goes under iRecorder/Screenshots and is registered with MediaStore. Afterwards the bitmap
 * is recycled and the photo list is refreshed.
 */
package app.recorder;

import app.ui.adapter.MainPagerAdapter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.PhotoFragment;

import app.bridge.AppHub;

import weldero.io.irecorder.activity.EditImageActivityTQC;

import app.tasks2.DispatchTask;

import app.text.FileNameFormatter;

import weldero.io.irecorder.R;

public final class SaveImageTask extends AsyncTask {
    /**
     * Written only by doInBackground and read by onPostExecute. It stays false when the bitmap is
     * null or the write fails.
     */
    public boolean saved;
    public final Bitmap bitmap;
    public final EditImageActivityTQC activity;
    public final EditImageActivityTQC owner;

    public SaveImageTask(EditImageActivityTQC activity, Bitmap bitmap, EditImageActivityTQC owner) {
        this.owner = activity;
        this.bitmap = bitmap;
        this.activity = owner;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Bitmap localBitmap = this.bitmap;
        // A null bitmap skips all saving and leaves saved false, so the failure toast appears.
        if (localBitmap != null) {
            Context context = this.owner;
            if (Build.VERSION.SDK_INT >= 30) {
                String fileName = FileNameFormatter.join("edit_", new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date()), ".jpg");
                File saveDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                saveDir.delete();
                saveDir.mkdirs();
                String savePath = new File(saveDir, fileName).getAbsolutePath();
                File imageFile = new File(savePath);
                this.saved = RecorderUtils.saveBitmapAsJpeg(imageFile, localBitmap);
                if (this.saved) {
                    // The follow-up runs on its own thread only after a successful write. The
                    // constant passed with the path is interpreted by DispatchTask.
                    new Thread(new DispatchTask(this, 12, savePath)).start();
                }
            } else {
                File saveDir = new File(Environment.getExternalStorageDirectory() + "/iRecorder/Screenshots");
                // Files are written only when the folder already exists or mkdirs creates it;
                // otherwise nothing is saved.
                boolean isVerified = saveDir.exists() || saveDir.mkdirs();
                if (isVerified) {
                    // A shorter pattern than in the API 30 branch: month, day and time, with no
                    // year.
                    String timestamp = new SimpleDateFormat("MMdd_HHmmss").format(new Date());
                    File imageFile = new File(saveDir, FileNameFormatter.join("edit", timestamp, ".jpg"));
                    File savedFile = new File(imageFile.getAbsolutePath());
                    this.saved = RecorderUtils.saveBitmapAsJpeg(savedFile, localBitmap);
                    ContentResolver contentResolver = context.getContentResolver();
                    String savePath = savedFile.getAbsolutePath();
                    // The size is read after the write, so the row records the final file length.
                    // Dates are in seconds.
                    ContentValues contentValues = new ContentValues(6);
                    contentValues.put("title", new File(savePath).getName());
                    contentValues.put("_size", new File(savePath).length());
                    contentValues.put("date_added", System.currentTimeMillis() / 1000);
                    contentValues.put("description", "iRecorder");
                    contentValues.put("height", Integer.valueOf(localBitmap.getHeight()));
                    contentValues.put("width", Integer.valueOf(localBitmap.getWidth()));
                    contentValues.put("mime_type", "image/jpeg");
                    contentValues.put("_data", savePath);
                    Uri uri = null;
                    try {
                        uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The scan broadcast goes out even when the insert threw, with a null data
                    // URI.
                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                    savedFile.getAbsolutePath();
                }
            }
        }

        return null;
    }

    @Override
    public final void onPostExecute(Object object) {
        super.onPostExecute((Void) object);
        Bitmap localBitmap = this.bitmap;
        if (localBitmap != null) {
            try {
                // The bitmap is recycled in both outcomes, once doInBackground has finished with
                // it.
                if (!localBitmap.isRecycled()) {
                    localBitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (this.saved) {
            EditImageActivityTQC editActivity = this.activity;
            // The cast assumes that any registered listener is a PhotoFragment. With none
            // registered, the list refresh is skipped but the editor still closes.
            if ((PhotoFragment) AppHub.getInstance().listener != null) {
                PhotoFragment photoFragment = (PhotoFragment) AppHub.getInstance().listener;
                // In selection mode the result adapter is refreshed too, and the image list is
                // reloaded either way.
                if (photoFragment.selectionMode) {
                    MainPagerAdapter adapter = photoFragment.resultAdapter;
                    if (adapter != null) {
                        adapter.refresh();
                    }
                }

                photoFragment.loadImages();
            }

            editActivity.finish();

        } else {
            // Nothing was written, so the editor stays open with the edit and says so.
            RecorderUtils.showInfoToast(this.owner, this.owner.getString(R.string.failed_to_save_to_gallery));
        }
    }
}

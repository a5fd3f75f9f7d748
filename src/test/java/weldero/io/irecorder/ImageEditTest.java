package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import model.MediaItem;
import weldero.io.irecorder.activity.DetailsImageActivityTQC;
import weldero.io.irecorder.activity.EditImageActivityTQC;

/** Image edit: a wide image opened as the details screen opens it, rotated right and saved, is written as a tall JPEG. */
@RunWith(RobolectricTestRunner.class)
public class ImageEditTest {

    @Test
    public void rotateRightAndSaveWritesRotatedImage() throws Exception {
        EditImageActivityTQC activity = openEditor();
        activity.findViewById(R.id.rotate_right).performClick();
        int width = activity.bitmap.getWidth();
        int height = activity.bitmap.getHeight();
        activity.findViewById(R.id.ivSave).performClick();

        BitmapFactory.Options bounds = savedImageBounds(activity);
        assertEquals(2.0, bounds.outHeight / (double) bounds.outWidth, 0.05);
        // The rotated image is saved at its own size, not at the size the screen shows it.
        assertEquals(width, bounds.outWidth);
        assertEquals(height, bounds.outHeight);
        assertTrue(activity.isFinishing());
    }

    /** A rotation tapped while the save still runs leaves the image being saved intact. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rotatingDuringTheSaveStillSavesTheImage() throws Exception {
        EditImageActivityTQC activity = openEditor();
        activity.findViewById(R.id.rotate_right).performClick();
        // The save's background work is held until the rotation has run.
        List<Runnable> held = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        activity.findViewById(R.id.ivSave).performClick();
        activity.findViewById(R.id.rotate_left).performClick();
        held.forEach(Runnable::run);

        BitmapFactory.Options bounds = savedImageBounds(activity);
        assertEquals(2.0, bounds.outHeight / (double) bounds.outWidth, 0.05);
        assertTrue(activity.isFinishing());
    }

    /** When the image can't be written, the editor stays open and says so. */
    @Test
    public void failedSaveKeepsTheEditorOpen() throws Exception {
        EditImageActivityTQC activity = openEditor();
        // Folders under the names the save would write (one per second, from now on) make the write fail.
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        for (int second = -1; second < 60; second++) {
            Date at = new Date(System.currentTimeMillis() + second * 1000L);
            new File(folder, "edit_" + new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(at) + ".jpg").mkdirs();
        }
        activity.findViewById(R.id.rotate_right).performClick();
        activity.findViewById(R.id.ivSave).performClick();

        StartProgram.runMainLooper(3);
        assertFalse(activity.isFinishing());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(activity.getString(R.string.failed_to_save_to_gallery), toast.getText().toString());
    }

    /** The editor as the details screen opens it, on a wide image, once the image is shown. */
    private static EditImageActivityTQC openEditor() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditImageActivityTQC.class)
                .putExtra("image_video", png.getPath());
        EditImageActivityTQC activity = Robolectric.buildActivity(EditImageActivityTQC.class, edit).setup().get();
        ImageView shown = activity.findViewById(R.id.screens_abstract_detail_imageView);
        for (int second = 0; second < 20 && shown.getDrawable() == null; second++) {
            StartProgram.runMainLooper(1);
        }
        return activity;
    }

    /** The size of the one edited image saved, once the editor has closed or 20 s have passed. */
    private static BitmapFactory.Options savedImageBounds(EditImageActivityTQC activity) throws Exception {
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File[] saved = new File[0];
        for (int second = 0; second < 20 && (saved.length == 0 || !activity.isFinishing()); second++) {
            StartProgram.runMainLooper(1);
            saved = folder.listFiles((dir, name) -> name.startsWith("edit_") && name.endsWith(".jpg"));
        }
        assertEquals(1, saved.length);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), bounds);
        return bounds;
    }

    /** Deleting from the details screen: once the system's prompt is allowed, the screen closes. */
    @Test
    public void deletedImageClosesTheDetailsScreen() {
        MediaItem item = new MediaItem();
        item.id = "1";
        item.name = "shot.png";
        item.path = new File(RuntimeEnvironment.getApplication().getCacheDir(), item.name).getPath();
        DetailsImageActivityTQC.selectedMediaItem = item;
        StartProgram.SystemMedia.install(RuntimeEnvironment.getApplication());
        DetailsImageActivityTQC details = Robolectric.buildActivity(DetailsImageActivityTQC.class).setup().get();
        details.binding.delete.performClick();
        shadowOf(details).callOnActivityResult(shadowOf(details).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, new Intent());
        assertTrue(details.isFinishing());
    }
}

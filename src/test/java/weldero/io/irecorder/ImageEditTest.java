package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.MediaItem;
import weldero.io.irecorder.activity.DetailsImageActivityTQC;
import weldero.io.irecorder.activity.EditImageActivityTQC;

/** Image edit: a wide image opened as the details screen opens it, rotated right and saved, is written as a tall JPEG. */
@RunWith(RobolectricTestRunner.class)
public class ImageEditTest {

    @Test
    public void rotateRightAndSaveWritesRotatedImage() throws Exception {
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
        activity.findViewById(R.id.rotate_right).performClick();
        activity.findViewById(R.id.ivSave).performClick();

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
        assertEquals(2.0, bounds.outHeight / (double) bounds.outWidth, 0.05);
        assertTrue(activity.isFinishing());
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

package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weldero.io.irecorder.activity.PreviewShareVideoActivityTQC;

/** The preview that opens after a recording stops: its Share button hands the video to the share sheet as a content Uri. */
@RunWith(RobolectricTestRunner.class)
public class PreviewShareTest {

    @Test
    public void shareFromPreviewOpensChooserWithContentUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Where the recorder writes a recording (Android 11 and later).
        File video = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Recording_1.mp4");
        StartProgram.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x64:rate=10",
                "-pix_fmt", "yuv420p", video.getPath());

        // As the recorder service opens the preview when a recording stops.
        Intent preview = new Intent(app, PreviewShareVideoActivityTQC.class).putExtra("edit_video", video.getPath())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        Activity activity = Robolectric.buildActivity(PreviewShareVideoActivityTQC.class, preview).setup().get();
        activity.findViewById(R.id.image_share).performClick();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        try (Cursor c = app.getContentResolver().query(stream, null, null, null, null)) {
            c.moveToFirst();
            assertEquals(video.getName(), c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }
    }
}

package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.recorder.RecorderUtils;
import app.ui.VideoListFragment;
import app.ui.adapter.MediaViewHolder;
import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.SplashActivityTQC;

/** Recorded videos: the main screen lists a recording from the gallery; its menu renames it (shown and stored), shares it, and deletes it (from the list and the gallery). */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowseTest {

    private Application app;
    private Uri uri;
    private File video;
    private FragmentActivity main;
    private StartProgram.SystemMedia system;

    @Test
    public void recordingIsListedAndRenamed() throws Exception {
        VideoListFragment list = openList();
        assertEquals("Recording_1.mp4", shownName(list.binding.recyclerView));

        // The row's "more" icon opens its menu; Rename opens the name dialog.
        pickMenuItem(list, R.id.id_7f0a0306);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.id_7f0a0171)).setText("Holiday");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The system asks the user for write access to the video; the user allows it.
        shadowOf((Activity) main).callOnActivityResult(shadowOf((Activity) main).getLastIntentSenderRequest().requestCode,
                Activity.RESULT_OK, new Intent());
        StartProgram.runMainLooper(2);

        assertEquals("Holiday.mp4", shownName(list.binding.recyclerView));
        try (Cursor c = app.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null)) {
            c.moveToFirst();
            assertEquals("Holiday.mp4", c.getString(0));
        }
    }

    @Test
    public void recordingIsShared() throws Exception {
        VideoListFragment list = openList();
        pickMenuItem(list, R.id.id_7f0a0347);

        // The system share sheet gets the video as a readable content Uri.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        try (Cursor c = app.getContentResolver().query(stream, null, null, null, null)) {
            c.moveToFirst();
            assertEquals(video.getName(), c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(video.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void recordingIsDeleted() throws Exception {
        VideoListFragment list = openList();
        pickMenuItem(list, R.id.id_7f0a0142);

        // The system asks the user to delete the video; the user allows, and the system deletes what was asked.
        ClipData asked = system.deleteRequest.getParcelable("clip_data");
        for (int i = 0; i < asked.getItemCount(); i++) {
            app.getContentResolver().delete(asked.getItemAt(i).getUri(), null, null);
        }
        shadowOf((Activity) main).callOnActivityResult(shadowOf((Activity) main).getLastIntentSenderRequest().requestCode,
                Activity.RESULT_OK, new Intent());
        StartProgram.runMainLooper(2);

        assertEquals(0, list.binding.recyclerView.getAdapter().getItemCount());
        try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    /** A 2-second recording in the gallery folder the list reads (Movies/iRecorder/ScreenRecorder); opens the main screen and returns its list. */
    private VideoListFragment openList() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(RecorderUtils.mediaPermissions);
        system = StartProgram.SystemMedia.install(app);
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "Recording_1.mp4");
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/iRecorder/ScreenRecorder/");
        row.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        row.put(MediaStore.MediaColumns.DURATION, 2000);
        uri = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor c = app.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            c.moveToFirst();
            video = new File(c.getString(0));
            video.getParentFile().mkdirs();
            new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10",
                    "-pix_fmt", "yuv420p", video.getPath()).start().waitFor();
        }

        Robolectric.buildActivity(SplashActivityTQC.class).setup();
        main = Robolectric.buildActivity(MainActivityTQC.class).setup().get();
        StartProgram.runMainLooper(2);
        return StartProgram.mainTab(main, VideoListFragment.class);
    }

    /** Opens the row's menu (its "more" icon) and picks an item. */
    private static void pickMenuItem(VideoListFragment list, int itemId) {
        ((MediaViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0)).playImage.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    private static String shownName(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        return ((MediaViewHolder) rows.findViewHolderForAdapterPosition(0)).subtitleText.getText().toString();
    }

}

package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.recorder.RecorderUtils;
import app.ui.MainFragment;
import app.ui.PhotoFragment;
import app.ui.VideoListFragment;
import model.MediaItem;
import model.VideoItem;
import weldero.io.irecorder.activity.DetailsImageActivityTQC;
import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.SplashActivityTQC;

/** Selection in the videos and photos tabs: a long press selects the pressed row, the shown title counts taps and Select all, Delete leaves the others. */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    private Application app;
    private FragmentActivity main;
    private VideoListFragment list;
    private RecyclerView rows;
    private Toolbar shown;
    private StartProgram.SystemMedia system;

    @Test
    public void longPressThenSelectAll() throws Exception {
        MainFragment home = openMain();
        // Down on the first row, held past the long-press time, up.
        touch(rows, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(rows, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.binding.toolbar.getVisibility());
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertTrue(((VideoItem) list.adapter.items.get(0)).selected);
        assertEquals("1", shown.getTitle().toString());

        rows.layout(0, 0, 1080, 1920);
        assertTrue(rows.findViewHolderForAdapterPosition(1).itemView.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", shown.getTitle().toString());

        shown.getMenu().performIdentifierAction(R.id.action_select, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.adapter.getSelectedCount());
        assertEquals("3", shown.getTitle().toString());
    }

    @Test
    public void deleteTwoOfThree() throws Exception {
        openMain();
        String kept = ((VideoItem) list.adapter.items.get(2)).name;
        deleteFirstTwo(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(kept, ((VideoItem) list.adapter.items.get(0)).name);
    }

    @Test
    public void deleteTwoOfThreeScreenshots() throws Exception {
        openMain().binding.viewPager.setCurrentItem(1);
        PhotoFragment photos = StartProgram.mainTab(main, PhotoFragment.class);
        RecyclerView grid = photos.binding.recycler;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(3, grid.getAdapter().getItemCount());
        String kept = ((MediaItem) photos.photoAdapter.items.get(2)).name;
        deleteFirstTwo(grid);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(kept, ((MediaItem) photos.photoAdapter.items.get(0)).name);
    }

    /** Outside selection, a quick double tap on a screenshot opens its details once. */
    @Test
    public void doubleTapOpensScreenshotOnce() throws Exception {
        openMain().binding.viewPager.setCurrentItem(1);
        RecyclerView grid = StartProgram.mainTab(main, PhotoFragment.class).binding.recycler;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        shadowOf(app).clearNextStartedActivities();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DetailsImageActivityTQC.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Long press the first row, tap the second, Delete; the system asks, the user allows, and the system deletes what was asked. */
    private void deleteFirstTwo(RecyclerView shownRows) throws Exception {
        shownRows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        shownRows.layout(0, 0, 1080, 1920);
        shownRows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", shown.getTitle().toString());
        shown.getMenu().performIdentifierAction(R.id.action_delete, 0);
        shadowOf(Looper.getMainLooper()).idle();

        ClipData asked = system.deleteRequest.getParcelable("clip_data");
        assertEquals(2, asked.getItemCount());
        for (int i = 0; i < asked.getItemCount(); i++) {
            app.getContentResolver().delete(asked.getItemAt(i).getUri(), null, null);
        }
        shadowOf((Activity) main).callOnActivityResult(shadowOf((Activity) main).getLastIntentSenderRequest().requestCode,
                Activity.RESULT_OK, new Intent());
        StartProgram.runMainLooper(2);
        assertEquals(View.GONE, shown.getVisibility());
    }

    /** Three recordings and three screenshots in the gallery; the main screen opened on the videos tab; returns the main page. */
    private MainFragment openMain() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(RecorderUtils.mediaPermissions);
        system = StartProgram.SystemMedia.install(app);
        for (int n = 1; n <= 3; n++) {
            addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES + "/iRecorder/ScreenRecorder/",
                    "Recording_" + n + ".mp4", "video/mp4", "testsrc=duration=2:size=64x64:rate=10");
            addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES + "/iRecorder/Screenshots/",
                    "Screenshot_" + n + ".png", "image/png", "color=c=blue:size=64x64:rate=1:duration=1");
        }
        Robolectric.buildActivity(SplashActivityTQC.class).setup();
        main = Robolectric.buildActivity(MainActivityTQC.class).setup().get();
        StartProgram.runMainLooper(2);
        list = StartProgram.mainTab(main, VideoListFragment.class);
        rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(3, rows.getAdapter().getItemCount());
        MainFragment home = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            home = page instanceof MainFragment ? (MainFragment) page : home;
        }
        shown = home.binding.toolbarAlt;
        return home;
    }


    /** A video or image (drawn by ffmpeg from the given source) in the gallery folder a tab reads. */
    private void addMedia(Uri collection, String folder, String name, String mime, String source) throws Exception {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        row.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        row.put(MediaStore.MediaColumns.DURATION, 2000);
        Uri uri = app.getContentResolver().insert(collection, row);
        try (Cursor c = app.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            file.getParentFile().mkdirs();
            new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", source,
                    "-pix_fmt", mime.equals("video/mp4") ? "yuv420p" : "rgb24", file.getPath()).start().waitFor();
        }
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}

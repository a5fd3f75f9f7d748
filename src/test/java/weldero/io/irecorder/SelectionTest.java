package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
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
import app.ui.VideoListFragment;
import model.VideoItem;
import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.SplashActivityTQC;

/** Selection in the videos tab: a long press selects the pressed row, the shown title counts taps and Select all. */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    @Test
    public void longPressThenSelectAll() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(RecorderUtils.mediaPermissions);
        for (int n = 1; n <= 3; n++) {
            addRecording(app, "Recording_" + n + ".mp4");
        }
        Robolectric.buildActivity(SplashActivityTQC.class).setup();
        FragmentActivity main = Robolectric.buildActivity(MainActivityTQC.class).setup().get();
        StartProgram.runMainLooper(2);
        VideoListFragment list = StartProgram.mainTab(main, VideoListFragment.class);
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(3, rows.getAdapter().getItemCount());
        MainFragment home = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            home = page instanceof MainFragment ? (MainFragment) page : home;
        }
        Toolbar shown = home.binding.toolbarAlt;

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

    /** A recording in the gallery folder the list reads. */
    private static void addRecording(Application app, String name) throws Exception {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/iRecorder/ScreenRecorder/");
        row.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        row.put(MediaStore.MediaColumns.DURATION, 2000);
        Uri uri = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor c = app.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            c.moveToFirst();
            File video = new File(c.getString(0));
            video.getParentFile().mkdirs();
            new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10",
                    "-pix_fmt", "yuv420p", video.getPath()).start().waitFor();
        }
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}

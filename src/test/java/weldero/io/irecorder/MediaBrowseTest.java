package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.recorder.RecorderUtils;
import app.ui.MainFragment;
import app.ui.VideoListFragment;
import app.ui.adapter.MediaViewHolder;
import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.SplashActivityTQC;

/** Recorded videos: the main screen lists a recording from the gallery, and renaming it through its menu shows and stores the new name. */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowseTest {

    @Test
    public void recordingIsListedAndRenamed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(RecorderUtils.mediaPermissions);
        systemWriteConsent(app);
        // A 2-second recording in the gallery folder the list reads (Movies/iRecorder/ScreenRecorder).
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "Recording_1.mp4");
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

        Robolectric.buildActivity(SplashActivityTQC.class).setup();
        FragmentActivity main = Robolectric.buildActivity(MainActivityTQC.class).setup().get();
        StartProgram.runMainLooper(2);
        VideoListFragment list = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainFragment) {
                for (Fragment child : page.getChildFragmentManager().getFragments()) {
                    if (child instanceof VideoListFragment) {
                        list = (VideoListFragment) child;
                    }
                }
            }
        }
        assertEquals("Recording_1.mp4", shownName(list.binding.recyclerView));

        // The row's "more" icon opens its menu; Rename opens the name dialog.
        ((MediaViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0)).playImage.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.id_7f0a0306));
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

    private static String shownName(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        return ((MediaViewHolder) rows.findViewHolderForAdapterPosition(0)).subtitleText.getText().toString();
    }

    /** The system's media provider: Robolectric's fake, plus the write request that asks the user (a pending intent). */
    private static void systemWriteConsent(Application app) {
        ContentProvider media = ShadowContentResolver.getProvider(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        ContentProvider system = new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return media.query(u, p, s, a, o); }
            @Override public String getType(Uri u) { return media.getType(u); }
            @Override public Uri insert(Uri u, ContentValues v) { return media.insert(u, v); }
            @Override public int delete(Uri u, String s, String[] a) { return media.delete(u, s, a); }
            @Override public int update(Uri u, ContentValues v, String s, String[] a) { return media.update(u, v, s, a); }
            @Override public Bundle call(String method, String arg, Bundle extras) {
                Bundle result = new Bundle();
                result.putParcelable("result", PendingIntent.getActivity(app, 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
                return result;
            }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        system.attachInfo(app, info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, system);
    }
}

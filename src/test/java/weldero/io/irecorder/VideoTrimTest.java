package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import weldero.io.irecorder.activity.EditVideoActivityTQC;
import weldero.io.irecorder.activity.ExoPlayerActivityTQC;
import weldero.io.irecorder.activity.SaveActivityTQC;
import weldero.io.irecorder.service.RunEditService;

/** Video trims through ffmpeg as the editor's save button sends them, followed on the save screen the service opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTrimTest {

    /** The bytes copied into the gallery's new row by the last export (Robolectric's media provider can't open its own files here). */
    private static ByteArrayOutputStream gallery;
    static ServiceController<RunEditService> service;

    /** The service's idle flag is static and outlives a test in Robolectric's sandbox. */
    @Before
    @After
    public void idleService() {
        RunEditService.isIdle = true;
    }

    /** A trim of the first two seconds: the save screen follows it to the end, plays the gallery's copy, and Back leaves. */
    @Test
    public void trimEndsOnTheSaveScreen() throws Exception {
        SaveActivityTQC screen = export(trim(video("source.mp4")));
        assertEquals(2.0, duration(galleryVideo()), 0.2);
        String saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                "iRecorder/ScreenRecorder/" + new File(screen.filePath).getName()).getPath();
        assertEquals(screen.getString(R.string.string_7f1301d8) + ": " + saved, screen.pathText.getText().toString());
        assertEquals(View.GONE, screen.timeText.getVisibility());
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/save-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        screen.playButton.performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExoPlayerActivityTQC.class.getName(), play.getComponent().getClassName());
        assertEquals(saved, play.getStringExtra("edit_video"));
        screen.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(screen.isFinishing());
    }

    /** A recording renamed with a space in its name is trimmed like any other. */
    @Test
    public void pathWithASpaceIsTrimmed() throws Exception {
        export(trim(video("My Trip.mp4")));
        assertEquals(2.0, duration(galleryVideo()), 0.2);
    }

    /** A recording renamed with an apostrophe in its name is trimmed like any other. */
    @Test
    public void pathWithAnApostropheIsTrimmed() throws Exception {
        export(trim(video("Tom's.mp4")));
        assertEquals(2.0, duration(galleryVideo()), 0.2);
    }

    /** A corrupt input fails: the save screen says so, and the next Save runs instead of waiting for it. */
    @Test
    public void failedExportLeavesTheServiceReady() throws Exception {
        File corrupt = new File(RuntimeEnvironment.getApplication().getCacheDir(), "corrupt.mp4");
        Files.write(corrupt.toPath(), new byte[] {1, 2, 3, 4});
        SaveActivityTQC failed = export(trim(corrupt));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(failed.getString(R.string.failed_to_save_to_gallery), toast.getText().toString());
        assertEquals(toast.getText().toString(), failed.timeText.getText().toString());
        assertFalse(failed.exitConfirmed);

        export(trim(video("source.mp4")));
        assertEquals(2.0, duration(galleryVideo()), 0.2);
    }

    /** A long export shows its progress; Back, then Leave: ffmpeg stops, its partial output is removed, and the service is free. */
    @Test
    public void leavingDuringAnExportRemovesThePartialFile() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        StartProgram.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=4:size=320x240:rate=30",
                "-pix_fmt", "yuv420p", clip.getPath());
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "long.mp4");
        StartProgram.run("ffmpeg", "-y", "-loglevel", "error", "-stream_loop", "300", "-i", clip.getPath(), "-c", "copy", source.getPath());
        // Robolectric's media reader knows no file; the progress is reckoned against this length (20 minutes).
        ShadowMediaMetadataRetriever.addMetadata(source.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1200000");
        Intent speed = new Intent("pustar.io.action.execute.video").putExtra("video_path", source.getPath())
                .putExtra("is_change_sp", true).putExtra("speed_video", 2.0f).putExtra("speed_frame_video", 0.5f);
        service = Robolectric.buildService(RunEditService.class, speed).create().startCommand(0, 1);
        SaveActivityTQC screen = saveScreen();
        File partial = new File(screen.getExternalFilesDir(Environment.DIRECTORY_MOVIES), new File(screen.filePath).getName());
        for (int step = 0; step < 50 && !screen.timeText.getText().toString().endsWith("%"); step++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.timeText.getText().toString().startsWith(screen.getString(R.string.rendering_video) + " "));
        assertTrue(partial.length() > 0);

        screen.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartProgram.runMainLooper(1);
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        service.withIntent(stop).startCommand(0, 2);
        StartProgram.runMainLooper(2);
        assertFalse(partial.exists());
        assertTrue(RunEditService.isIdle);
        assertTrue(screen.isFinishing());
    }

    /** The editor opened on a gallery id whose file it can't find closes instead of editing an empty path. */
    @Test
    public void editorClosesOnAVideoItCannotFind() {
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditVideoActivityTQC.class).putExtra("edit_video", "99");
        assertTrue(Robolectric.buildActivity(EditVideoActivityTQC.class, edit).setup().get().isFinishing());
    }

    static File video(String name) throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        StartProgram.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=4:size=64x64:rate=30",
                "-g", "1", "-pix_fmt", "yuv420p", source.getPath());
        return source;
    }

    private static Intent trim(File source) {
        return new Intent("pustar.io.action.execute.video").putExtra("video_path", source.getPath())
                .putExtra("is_trim", true).putExtra("start_time_trim", 0L).putExtra("end_time_trim", 2000L);
    }

    /** Starts the edit on a new service as the editor's Save does; see follow. */
    static SaveActivityTQC export(Intent intent) throws Exception {
        return follow(Robolectric.buildService(RunEditService.class, intent).create(), intent);
    }

    /**
     * Starts the edit on the given service, opens the save screen the service starts, and runs until the edit ends;
     * the screen must not show the end before the video is in the gallery.
     */
    static SaveActivityTQC follow(ServiceController<RunEditService> editService, Intent intent) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        gallery = new ByteArrayOutputStream();
        for (int row = 1; row < 10; row++) {
            shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row), gallery);
        }

        service = editService.withIntent(intent).startCommand(0, 1);
        SaveActivityTQC screen = saveScreen();
        for (int step = 0; step < 6000; step++) {
            assertTrue("ended before the video was saved", !screen.exitConfirmed || gallery.size() > 0);
            if (screen.exitConfirmed || RunEditService.isIdle) {
                break;
            }
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
        StartProgram.runMainLooper(1);
        return screen;
    }

    /** The save screen the service started. */
    private static SaveActivityTQC saveScreen() {
        Intent save = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SaveActivityTQC.class.getName(), save.getComponent().getClassName());
        return Robolectric.buildActivity(SaveActivityTQC.class, save).setup().get();
    }

    /** The video the last export published in the gallery, as a file. */
    static File galleryVideo() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.mp4");
        Files.write(video.toPath(), gallery.toByteArray());
        return video;
    }

    static double duration(File video) throws Exception {
        return Double.parseDouble(StartProgram.run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of",
                "csv=p=0", video.getPath()));
    }
}

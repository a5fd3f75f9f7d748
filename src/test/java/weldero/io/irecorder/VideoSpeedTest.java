package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weldero.io.irecorder.activity.SaveActivityTQC;
import weldero.io.irecorder.service.RunEditService;

/** Video edits through ffmpeg as the editor's save button sends them; the result is the video copied into the gallery. */
@RunWith(RobolectricTestRunner.class)
public class VideoSpeedTest {

    /**
     * Each test is a fresh start of the service: its static idle flag outlives a test in Robolectric's sandbox, and a
     * job that ends in Robolectric's media fake (which throws on a delete by selection) never clears it.
     */
    @Before
    @After
    public void idleService() {
        RunEditService.isIdle = true;
    }

    /** 2x in the speed panel: speed 2, frame speed 1/2. A 4-second video becomes a 2-second one. */
    @Test
    public void doubleSpeedHalvesTheVideo() throws Exception {
        Intent speed = new Intent("pustar.io.action.execute.video").putExtra("video_path", source().getPath())
                .putExtra("is_change_sp", true).putExtra("speed_video", 2.0f).putExtra("speed_frame_video", 0.5f);
        File video = edit(speed);
        assertEquals(2.0, Double.parseDouble(StartProgram.run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", video.getPath())), 0.2);
    }

    /** Added music: the saved video gets the music as its sound, and the music file is removed. */
    @Test
    public void addedMusicBecomesTheSound() throws Exception {
        File music = new File(RuntimeEnvironment.getApplication().getCacheDir(), "music.m4a");
        StartProgram.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=4", music.getPath());
        Intent add = new Intent("pustar.io.action.execute.video").putExtra("video_path", source().getPath())
                .putExtra("is_change", true).putExtra("music_path", music.getPath()).putExtra("speed_video", 1.0f)
                .putExtra("speed_frame_video", 1.0f);
        File video = edit(add);
        assertEquals("video\naudio", StartProgram.run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "csv=p=0", video.getPath()));
        assertFalse(music.exists());
    }

    private static File source() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "source.mp4");
        StartProgram.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=4:size=64x64:rate=30",
                "-g", "1", "-pix_fmt", "yuv420p", source.getPath());
        return source;
    }

    /** Starts the edit, checks that the save screen opens, and returns the video the gallery publishes under its name. */
    private static File edit(Intent intent) throws Exception {
        // The bytes copied into the gallery's first row (Robolectric's media provider can't open its own files here).
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), gallery);

        Robolectric.buildService(RunEditService.class, intent).create().startCommand(0, 1);
        Intent save = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SaveActivityTQC.class.getName(), save.getComponent().getClassName());
        String[] name = {new File(save.getStringExtra("key_open_video")).getName()};
        boolean published = false;
        for (int second = 0; second < 30 && !published; second++) {
            StartProgram.runMainLooper(1);
            try (Cursor row = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                    "_display_name=? AND is_pending=0", name, null)) {
                published = row.moveToFirst();
            }
        }
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.mp4");
        Files.write(video.toPath(), gallery.toByteArray());
        return video;
    }
}

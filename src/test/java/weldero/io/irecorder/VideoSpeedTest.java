package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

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
        Intent speed = new Intent("pustar.io.action.execute.video").putExtra("video_path", VideoTrimTest.video("source.mp4").getPath())
                .putExtra("is_change_sp", true).putExtra("speed_video", 2.0f).putExtra("speed_frame_video", 0.5f);
        VideoTrimTest.export(speed);
        assertEquals(2.0, VideoTrimTest.duration(VideoTrimTest.galleryVideo()), 0.2);
    }

    /** Added music: the saved video gets the music as its sound, and the music file is removed. */
    @Test
    public void addedMusicBecomesTheSound() throws Exception {
        File music = new File(RuntimeEnvironment.getApplication().getCacheDir(), "music.m4a");
        StartProgram.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=4", music.getPath());
        Intent add = new Intent("pustar.io.action.execute.video").putExtra("video_path", VideoTrimTest.video("source.mp4").getPath())
                .putExtra("is_change", true).putExtra("music_path", music.getPath()).putExtra("speed_video", 1.0f)
                .putExtra("speed_frame_video", 1.0f);
        VideoTrimTest.export(add);
        assertEquals("video\naudio", StartProgram.run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "csv=p=0", VideoTrimTest.galleryVideo().getPath()));
        assertFalse(music.exists());
    }

    /**
     * A 2x export, then 0.5x with added music: two ffmpeg runs (speed, then the music merged in). While the save screen
     * is up, each run's percent starts from 0 and stays below 100, and the end comes only once the video is in the
     * gallery (checked at each step).
     */
    @Test
    public void slowedExportWithMusicEndsOnlyWhenSaved() throws Exception {
        doubleSpeedHalvesTheVideo();
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screen.mp4");
        StartProgram.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=4:size=320x240:rate=30",
                "-pix_fmt", "yuv420p", source.getPath());
        File music = new File(RuntimeEnvironment.getApplication().getCacheDir(), "music.m4a");
        StartProgram.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=8", music.getPath());
        // Robolectric's media reader knows no file: the speed run's output lasts 7.967 s (its last progress line reads
        // 00:00:07.93), under the name it gets.
        for (int second = 0; second < 3; second++) {
            String name = "temp_" + new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date(System.currentTimeMillis() + second * 1000L));
            File temp = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES), name + ".mp4");
            ShadowMediaMetadataRetriever.addMetadata(temp.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "7967");
        }
        Intent slowWithMusic = new Intent("pustar.io.action.execute.video").putExtra("video_path", source.getPath())
                .putExtra("is_change_sp", true).putExtra("speed_video", 0.5f).putExtra("speed_frame_video", 2.0f)
                .putExtra("is_change", true).putExtra("music_path", music.getPath());
        SaveActivityTQC screen = VideoTrimTest.follow(VideoTrimTest.service, slowWithMusic);
        assertTrue(screen.exitConfirmed);
        assertEquals(8.0, VideoTrimTest.duration(VideoTrimTest.galleryVideo()), 0.2);
    }
}

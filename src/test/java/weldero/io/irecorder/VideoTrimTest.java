package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weldero.io.irecorder.activity.SaveActivityTQC;
import weldero.io.irecorder.service.RunEditService;

/** Video edit through ffmpeg: a trim of the first two seconds opens the save screen and writes a two-second video. */
@RunWith(RobolectricTestRunner.class)
public class VideoTrimTest {

    @Test
    public void trimWritesTheChosenSegment() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "source.mp4");
        StartProgram.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=3:size=64x64:rate=10",
                "-g", "1", "-pix_fmt", "yuv420p", source.getPath());

        Intent trim = new Intent("pustar.io.action.execute.video").putExtra("video_path", source.getPath())
                .putExtra("is_trim", true).putExtra("start_time_trim", 0L).putExtra("end_time_trim", 2000L);
        Robolectric.buildService(RunEditService.class, trim).create().startCommand(0, 1);
        Intent save = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SaveActivityTQC.class.getName(), save.getComponent().getClassName());
        String output = save.getStringExtra("key_open_video");

        String duration = "";
        for (int second = 0; second < 30 && duration.isEmpty(); second++) {
            StartProgram.runMainLooper(1);
            duration = StartProgram.run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", output);
        }
        assertEquals(2.0, Double.parseDouble(duration), 0.2);
    }
}

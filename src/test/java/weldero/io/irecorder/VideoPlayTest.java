package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.Player;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weldero.io.irecorder.activity.ExoPlayerActivityTQC;

/** Playing a recording: the player screen opens the file from the list's extras, pauses and resumes by its control, and plays to the end. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    @Test
    public void playerPlaysAndPausesTheRecording() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rec.mp4");
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=2:size=64x64:rate=10", "-pix_fmt", "yuv420p", video.getPath()).start();
        assertEquals(0, ffmpeg.waitFor());
        // The extras VideoListFragment.openVideo sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoPlayerActivityTQC.class)
                .putExtra("edit_video", video.getPath()).putExtra("title", video.getName());
        ExoPlayerActivityTQC activity = Robolectric.buildActivity(ExoPlayerActivityTQC.class, intent).setup().get();
        Player player = activity.playerView.getPlayer();
        // ExoPlayer reads the file on its own thread: run the looper until it plays.
        for (int second = 0; second < 20 && !player.isPlaying(); second++) {
            StartProgram.runMainLooper(1);
        }
        assertEquals(Uri.fromFile(video), player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.isPlaying());

        View playPause = activity.playerView.findViewById(R.id.exo_play_pause);
        playPause.performClick();
        // The playback thread settles the pause first; from then on the position stays.
        StartProgram.runMainLooper(1);
        long pausedAt = player.getCurrentPosition();
        StartProgram.runMainLooper(1);
        assertFalse(player.isPlaying());
        assertEquals(pausedAt, player.getCurrentPosition());

        playPause.performClick();
        for (int second = 0; second < 20 && player.getPlaybackState() != Player.STATE_ENDED; second++) {
            StartProgram.runMainLooper(1);
        }
        assertEquals(Player.STATE_ENDED, player.getPlaybackState());
        assertTrue(activity.playerReady);
        assertFalse(activity.isFinishing());
    }

    /** Opened without a path, the player screen closes instead of crashing. */
    @Test
    public void playerWithoutAPathCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoPlayerActivityTQC.class);
        assertTrue(Robolectric.buildActivity(ExoPlayerActivityTQC.class, intent).setup().get().isFinishing());
    }
}

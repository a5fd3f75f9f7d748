package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weldero.io.irecorder.service.FloatingControlService;
import weldero.io.irecorder.service.RecorderService;

/** Recording from the floating bubble: its start action counts down, then starts the recorder. */
@RunWith(RobolectricTestRunner.class)
public class BubbleRecordingTest {

    @Test
    public void startActionCountsDownThenStartsRecorder() throws InterruptedException {
        FloatingControlService bubble = Robolectric.buildService(FloatingControlService.class,
                new Intent("pustar.io.action.startrecording")).create().startCommand(0, 1).get();
        StartProgram.runMainLooper(1);
        assertTrue(FloatingControlService.countdownRunning);
        assertTrue(bubble.countdownText.getText().toString().matches("[0-3]"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        StartProgram.runMainLooper(3);
        assertFalse(FloatingControlService.countdownRunning);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RecorderService.class.getName(), started.getComponent().getClassName());
        assertEquals("action.startrecording", started.getAction());
    }
}

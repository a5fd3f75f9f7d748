package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;

import app.recorder.RecorderUtils;
import weldero.io.irecorder.activity.ProjectionActivityTQC;
import weldero.io.irecorder.activity.RecorderActivityTQC;
import weldero.io.irecorder.service.BrushService;
import weldero.io.irecorder.service.FloatingControlService;
import weldero.io.irecorder.service.RecorderService;

/**
 * The bubble's record button on a 1080x1920 screen: the video takes the screen's orientation (or the forced one)
 * at the chosen resolution, each recording gets its own dated file; a refused consent gives the brush its bar back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BubbleCaptureTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<FloatingControlService> bubble;
    private ServiceController<RecorderService> recorder;

    @Test
    public void recordingsFollowOrientationAndResolutionWithOwnNames() throws Exception {
        shadowOf(app).grantPermissions(RecorderUtils.mediaPermissions);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        int[][] profiles = {{CamcorderProfile.QUALITY_1080P, 1920, 1080}, {CamcorderProfile.QUALITY_720P, 1280, 720},
                {CamcorderProfile.QUALITY_480P, 720, 480}};
        for (int[] p : profiles) {
            ShadowCamcorderProfile.addProfile(0, p[0], ShadowCamcorderProfile.createProfile(
                    30, p[0], 2, 2, 5000000, 30, p[1], p[2], 3, 96000, 44100, 1));
        }
        bubble = Robolectric.buildService(FloatingControlService.class).create();

        // Portrait screen, orientation Auto, 720p (the second entry for a 1080p screen).
        app.getSharedPreferences("screen_record", 0).edit().putInt("orientation", 0).putInt("resolution_index", 1).apply();
        String first = recordFromBubble(720, 1280);
        // Landscape screen, orientation Landscape, 480p, a second later (names are dated to the second).
        Thread.sleep(1100);
        RuntimeEnvironment.setQualifiers("+land");
        app.getSharedPreferences("screen_record", 0).edit().putInt("orientation", 1).putInt("resolution_index", 3).apply();
        String second = recordFromBubble(720, 480);

        assertTrue(first, first.matches(".*/Recorder_\\d{8}_\\d{6}\\.mp4"));
        assertTrue(second, second.matches(".*/Recorder_\\d{8}_\\d{6}\\.mp4"));
        assertNotEquals(first, second);
    }

    @Test
    public void refusedConsentGivesBrushBarBack() throws Exception {
        shadowOf(app).grantPermissions(RecorderUtils.mediaPermissions);
        bubble = Robolectric.buildService(FloatingControlService.class).create();
        BrushService brush = Robolectric.buildService(BrushService.class).create().startCommand(0, 1).get();
        brush.brushView.findViewById(R.id.brush_capture).performClick();
        assertEquals(View.GONE, brush.brushView.getVisibility());

        consent(shadowOf(app).getNextStartedActivity(), Activity.RESULT_CANCELED);
        assertEquals(View.VISIBLE, brush.brushView.getVisibility());
    }

    /** Record through the bubble's menu, checks the size, the default quality and the stop icon while recording, stops; the file's path. */
    private String recordFromBubble(int width, int height) throws Exception {
        tapRecordButton();
        consent(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK);
        StartProgram.runMainLooper(4);
        deliverStarted();
        assertTrue(RecorderService.recording);
        ShadowMediaRecorder media = shadowOf(recorder.get().mediaRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, media.getState());
        assertEquals(width + "x" + height, media.getVideoWidth() + "x" + media.getVideoHeight());
        assertEquals("the quality row's default, 12 Mbps", 12000000, media.getVideoEncodingBitRate());
        ImageView button = (ImageView) bubble.get().recordPanel;
        assertEquals(R.drawable.float_stop, shadowOf(button.getDrawable()).getCreatedFromResId());

        tapRecordButton();
        deliverStarted();
        assertFalse(RecorderService.recording);
        String path = RecorderService.outputPath;
        StartProgram.runMainLooper(2);
        return path;
    }

    private void tapRecordButton() {
        View floating = bubble.get().floatingView;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
            floating.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bubble.get().recordPanel.performClick());
    }

    /** The projection screen asks the system; the user allows (with the projection) or refuses. */
    private void consent(Intent ask, int result) throws Exception {
        assertEquals(ProjectionActivityTQC.class.getName(), ask.getComponent().getClassName());
        Activity projection = Robolectric.buildActivity(ProjectionActivityTQC.class, ask).setup().get();
        Intent system = shadowOf(projection).getNextStartedActivityForResult().intent;
        shadowOf(projection).receiveResult(system, result, result != Activity.RESULT_OK ? null : new Intent().putExtra(
                "android.media.projection.extra.EXTRA_MEDIA_PROJECTION", RecordingNotificationTest.systemProjection()));
        deliverStarted();
    }

    /** Runs what the program started as the system would: the relay activity, the recorder and the bubble. */
    private void deliverStarted() {
        for (int round = 0; round < 5; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                if (started.getComponent().getClassName().equals(RecorderActivityTQC.class.getName())) {
                    Robolectric.buildActivity(RecorderActivityTQC.class, started).setup();
                }
            }
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                String type = started.getComponent().getClassName();
                if (type.equals(RecorderService.class.getName())) {
                    if (recorder == null) {
                        recorder = Robolectric.buildService(RecorderService.class, started).create();
                    }
                    recorder.withIntent(started).startCommand(0, 1);
                } else if (type.equals(FloatingControlService.class.getName())) {
                    bubble.withIntent(started).startCommand(0, 1);
                }
            }
        }
    }
}

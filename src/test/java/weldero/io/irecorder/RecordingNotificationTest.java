package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;

import app.recorder.RecorderUtils;
import weldero.io.irecorder.activity.PreviewShareVideoActivityTQC;
import weldero.io.irecorder.activity.ProjectionActivityTQC;
import weldero.io.irecorder.activity.RecorderActivityTQC;
import weldero.io.irecorder.service.FloatingControlService;
import weldero.io.irecorder.service.RecorderService;

/** Consent, countdown, recording with its notifications, then pause and stop from the control notification's buttons. */
@RunWith(RobolectricTestRunner.class)
public class RecordingNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<FloatingControlService> bubble;
    private ServiceController<RecorderService> recorder;
    private Intent otherActivity;

    @Test
    public void recordPauseStopFromNotification() throws Exception {
        shadowOf(app).grantPermissions(RecorderUtils.mediaPermissions);
        camcorder();
        bubble = Robolectric.buildService(FloatingControlService.class).create();
        // The projection screen gets consent; the system's answer carries the projection's binder.
        Activity projection = Robolectric.buildActivity(ProjectionActivityTQC.class).setup().get();
        Intent consent = shadowOf(projection).getNextStartedActivityForResult().intent;
        shadowOf(projection).receiveResult(consent, Activity.RESULT_OK, new Intent().putExtra(
                "android.media.projection.extra.EXTRA_MEDIA_PROJECTION", systemProjection()));
        deliverStartedServices();
        StartProgram.runMainLooper(4);
        deliverStartedServices();

        assertTrue(RecorderService.recording);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder.get().mediaRecorder).getState());
        assertTrue(recorder.get().virtualDisplay.getDisplay() != null);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification recording = shadowOf(manager).getNotification(5111);
        assertEquals(app.getString(R.string.screen_recorder_is_recording), shadowOf(recording).getContentTitle().toString());
        assertTrue(recording.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER));
        assertEquals(View.VISIBLE, controlButton(R.id.float_button_pause).getVisibility());
        assertEquals(View.VISIBLE, controlButton(R.id.float_button_stop).getVisibility());

        controlButton(R.id.float_button_pause).performClick();
        deliverStartedServices();
        assertTrue(RecorderService.paused);
        assertFalse(shadowOf(manager).getNotification(5111).extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER));
        assertEquals(View.GONE, controlButton(R.id.float_button_pause).getVisibility());
        assertEquals(View.VISIBLE, controlButton(R.id.float_button_resume).getVisibility());

        controlButton(R.id.float_button_stop).performClick();
        deliverStartedServices();
        assertFalse(RecorderService.recording);
        assertEquals(View.VISIBLE, controlButton(R.id.float_button_start).getVisibility());
        Intent preview = otherActivity;
        assertEquals(PreviewShareVideoActivityTQC.class.getName(), preview.getComponent().getClassName());
        assertEquals(RecorderService.outputPath, preview.getStringExtra("edit_video"));
        recorder.destroy();
        bubble.destroy();
    }

    /** The device: a back camera whose camcorder offers 720p, the size the recording snaps to. */
    static void camcorder() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(
                30, CamcorderProfile.QUALITY_720P, 2, 2, 5000000, 30, 1280, 720, 3, 96000, 44100, 1));
    }

    /** The button of the control notification (101) as the shade shows it. */
    private View controlButton(int id) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification control = shadowOf(manager).getNotification(FloatingControlService.NOTIFICATION_ID);
        return control.contentView.apply(app, new FrameLayout(app)).findViewById(id);
    }

    /** Runs what the program started as the system would: the relay activity and the two services (others are kept). */
    private void deliverStartedServices() {
        for (int round = 0; round < 5; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent activity;
            while ((activity = shadowOf(app).getNextStartedActivity()) != null) {
                if (activity.getComponent().getClassName().equals(RecorderActivityTQC.class.getName())) {
                    Robolectric.buildActivity(RecorderActivityTQC.class, activity).setup();
                } else {
                    otherActivity = activity;
                }
            }
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                if (service.getComponent().getClassName().equals(RecorderService.class.getName())) {
                    if (recorder == null) {
                        recorder = Robolectric.buildService(RecorderService.class, service).create();
                    }
                    recorder.withIntent(service).startCommand(0, 1);
                } else {
                    bubble.withIntent(service).startCommand(0, 1);
                }
            }
        }
    }

    /** What the system's consent dialog hands back: a binder of the granted projection (here a local one). */
    static Binder systemProjection() throws ClassNotFoundException {
        Class<?> type = Class.forName("android.media.projection.IMediaProjection");
        Binder binder = new Binder();
        Object projection = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "asBinder": return binder;
                case "applyVirtualDisplayFlags": return args[0];
                case "isValid": case "canProjectVideo": case "canProjectAudio": return true;
                case "getTaskId": return -1;
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                default: return null;
            }
        });
        binder.attachInterface((android.os.IInterface) projection, "android.media.projection.IMediaProjection");
        return binder;
    }
}

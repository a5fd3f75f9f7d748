package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.VirtualDisplayConfig;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Surface;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.recorder.RecorderUtils;
import app.ui.PhotoFragment;
import app.ui.VideoListFragment;
import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.PreviewShareVideoActivityTQC;
import weldero.io.irecorder.activity.ProjectionActivityTQC;
import weldero.io.irecorder.activity.RecorderActivityTQC;
import weldero.io.irecorder.activity.SplashActivityTQC;
import weldero.io.irecorder.service.FloatingControlService;
import weldero.io.irecorder.service.RecorderService;
import weldero.io.irecorder.service.RunEditService;

/**
 * A recording stopped from the bubble, a screenshot taken from it and an exported video edit reach the gallery and
 * the main screen's tabs while they are open; the recording's preview deletes it from both.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<FloatingControlService> bubble;
    private ServiceController<RecorderService> recorder;
    private Surface mirror;

    @Test
    public void recordingStoppedFromBubbleIsListed() throws Exception {
        StartProgram.SystemMedia.install(app);
        FragmentActivity main = openMain();
        RecordingNotificationTest.camcorder();
        bubble.get().recordPanel.performClick();
        deliver();
        StartProgram.runMainLooper(4);
        deliver();

        // The system's recorder writes a 2-second video.
        File recording = new File(RecorderService.outputPath);
        StartProgram.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10",
                "-pix_fmt", "yuv420p", "-f", "mp4", recording.getPath());

        bubble.get().recordPanel.performClick();
        recorder.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        // The save copies the video into the gallery on its own thread; the media framework then reads its length there.
        File inGallery = null;
        for (int wait = 0; wait < 200 && (inGallery == null || inGallery.length() < recording.length()); wait++) {
            Thread.sleep(100);
            try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null)) {
                inGallery = c.moveToFirst() ? new File(c.getString(0)) : null;
            }
        }
        assertTrue(inGallery != null && inGallery.length() == recording.length());
        Thread.sleep(500);
        VideoListFragment list = listedVideos(main, inGallery);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(5111));

        // The preview that the stop opened: Delete, then OK; the recording leaves the gallery and the list.
        Activity preview = Robolectric.buildActivity(PreviewShareVideoActivityTQC.class, shadowOf(app).getNextStartedActivity()).setup().get();
        preview.findViewById(R.id.image_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        for (int second = 0; second < 20 && !list.items.isEmpty(); second++) {
            StartProgram.runMainLooper(1);
        }
        StartProgram.runMainLooper(1);
        assertEquals(0, list.binding.recyclerView.getAdapter().getItemCount());
        try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshotFromBubbleIsListed() throws Exception {
        systemDisplays();
        FragmentActivity main = openMain();
        bubble.get().capturePanel.performClick();
        deliver();
        StartProgram.runMainLooper(1);

        // The system mirrors the screen into the capture's display.
        Canvas frame = mirror.lockCanvas(null);
        frame.drawColor(Color.BLUE);
        mirror.unlockCanvasAndPost(frame);
        PhotoFragment photos = StartProgram.mainTab(main, PhotoFragment.class);
        for (int second = 0; second < 20 && photos.images.isEmpty(); second++) {
            StartProgram.runMainLooper(1);
        }

        StartProgram.runMainLooper(1);
        assertEquals(1, photos.binding.recycler.getAdapter().getItemCount());
    }

    @Test
    public void exportedEditIsListed() throws Exception {
        StartProgram.SystemMedia.install(app);
        FragmentActivity main = openMain();
        File source = new File(app.getCacheDir(), "source.mp4");
        StartProgram.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=4:size=64x64:rate=30",
                "-pix_fmt", "yuv420p", source.getPath());
        RunEditService.isIdle = true;
        Robolectric.buildService(RunEditService.class, new Intent("pustar.io.action.execute.video").putExtra("video_path",
                source.getPath()).putExtra("is_change_sp", true).putExtra("speed_video", 2.0f)
                .putExtra("speed_frame_video", 0.5f)).create().startCommand(0, 1);

        // The export reaches the gallery on its own thread; the media framework then reads its length there.
        File inGallery = null;
        for (int wait = 0; wait < 300 && (inGallery == null || !RunEditService.isIdle); wait++) {
            Thread.sleep(100);
            try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null)) {
                inGallery = c.moveToFirst() ? new File(c.getString(0)) : null;
            }
        }
        listedVideos(main, inGallery);
    }

    /** The videos tab once it lists the gallery's video (whose length the media framework reads as 2 s); one row. */
    private VideoListFragment listedVideos(FragmentActivity main, File inGallery) throws Exception {
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(inGallery)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        VideoListFragment list = StartProgram.mainTab(main, VideoListFragment.class);
        for (int second = 0; second < 20 && list.items.isEmpty(); second++) {
            StartProgram.runMainLooper(1);
        }
        StartProgram.runMainLooper(1);
        assertEquals(1, list.binding.recyclerView.getAdapter().getItemCount());
        return list;
    }

    /** The program's start (splash, then the main screen) with the media permissions granted, and the bubble running. */
    private FragmentActivity openMain() throws Exception {
        shadowOf(app).grantPermissions(RecorderUtils.mediaPermissions);
        Robolectric.buildActivity(SplashActivityTQC.class).setup();
        FragmentActivity main = Robolectric.buildActivity(MainActivityTQC.class).setup().get();
        StartProgram.runMainLooper(2);
        bubble = Robolectric.buildService(FloatingControlService.class).create();
        return main;
    }

    /** Runs what the program started as the system would: the consent (granted), the relay activity and the two services. */
    private void deliver() throws Exception {
        for (int round = 0; round < 5; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent activity;
            while ((activity = shadowOf(app).getNextStartedActivity()) != null) {
                String name = activity.getComponent() == null ? "" : activity.getComponent().getClassName();
                if (name.equals(ProjectionActivityTQC.class.getName())) {
                    Activity projection = Robolectric.buildActivity(ProjectionActivityTQC.class, activity).setup().get();
                    Intent consent = shadowOf(projection).getNextStartedActivityForResult().intent;
                    shadowOf(projection).receiveResult(consent, Activity.RESULT_OK, new Intent().putExtra(
                            "android.media.projection.extra.EXTRA_MEDIA_PROJECTION", RecordingNotificationTest.systemProjection()));
                } else if (name.equals(RecorderActivityTQC.class.getName())) {
                    Robolectric.buildActivity(RecorderActivityTQC.class, activity).setup();
                }
            }
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                String name = service.getComponent().getClassName();
                if (name.equals(RecorderService.class.getName())) {
                    if (recorder == null) {
                        recorder = Robolectric.buildService(RecorderService.class, service).create();
                    }
                    recorder.withIntent(service).startCommand(0, 1);
                } else if (name.equals(FloatingControlService.class.getName())) {
                    bubble.withIntent(service).startCommand(0, 1);
                }
            }
        }
    }


    /** The system's display service (Robolectric's), keeping the surface that a virtual display mirrors the screen into. */
    private void systemDisplays() throws Exception {
        Class<?> globalType = Class.forName("android.hardware.display.DisplayManagerGlobal");
        Object global = globalType.getMethod("getInstance").invoke(null);
        Field field = globalType.getDeclaredField("mDm");
        field.setAccessible(true);
        Object service = field.get(global);
        Class<?> type = Class.forName("android.hardware.display.IDisplayManager");
        field.set(global, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("createVirtualDisplay") && args[0] instanceof VirtualDisplayConfig) {
                mirror = ((VirtualDisplayConfig) args[0]).getSurface();
            }
            try {
                return method.invoke(service, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
    }
}

/*
 * Runs a started Android service that records the screen to an MP4 file. Each intent action
 * (start, stop, pause, resume) arrives in onStartCommand, is forwarded to FloatingControlService,
 * and then drives the MediaRecorder. Starting reads frame rate, bit rate and the file-name pattern
 * from the "screen_record" preferences. It then calls configureRecorder to pick the video size and
 * prepare the recorder, enters the foreground with buildNotification, and mirrors the screen into
 * the recorder's input surface through a VirtualDisplay made from the MediaProjection held by
 * ProjectionActivityTQC. Settings, output path and the recording/paused flags live in static
 * fields that the start path must fill before configureRecorder and selectVideoEncoder read them;
 * stopRecording tears everything down and opens the preview screen for the finished file.
 */
package weldero.io.irecorder.service;

import compat.NotificationBuilder;

import eventbus.BranchBuilder;

import notifications.ChannelRegistrar;

import ObneTro.RecorderMediaTask;

import handler.ServiceHandler;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.b;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.N_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util3.CommonUtils;

import channel.ChannelFactory;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import prefs.OrientationPrefs;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.PreviewShareVideoActivityTQC;
import weldero.io.irecorder.activity.ProjectionActivityTQC;

import app.tasks2.TaskDispatcher;

import model.SizePair;

import app.recorder.control.ProjectionStopCallback;

import events.RecordingStoppedEvent;

import app.recorder.RecorderUtils;
import app.recorder.DistanceComparator;
import app.recorder.RecorderUtils2;

import kotlin.jvm.internal.Intrinsics;

import common.ArrayUtils;

/**
 * Started-only service; binding is not supported. One instance owns the recorder, virtual display
 * and projection between a start and a stop action, while the recording settings are static and
 * shared with other components.
 */
public class RecorderService extends Service{

    /**
     * Taken from ProjectionActivityTQC.mediaProjection when recording starts. Set back to null
     * once stopRecording has stopped it.
     */
    public MediaProjection mediaProjection;
    /**
     * Created fresh by every configureRecorder call and left prepared. Started only after the
     * virtual display is attached to its surface.
     */
    public MediaRecorder mediaRecorder;
    /**
     * Mirrors the screen into mediaRecorder's surface. stopRecording uses it as the sign that a
     * capture is still active.
     */
    public VirtualDisplay virtualDisplay;
    /**
     * Registered on the projection at start and unregistered before the projection is stopped in
     * stopRecording.
     */
    public ProjectionStopCallback projectionStopCallback;
    /**
     * True between a successful start and either stop or destroy. It is a per-instance flag,
     * separate from the static recording flag.
     */
    public boolean isRunning = false;
    /** Seconds recorded so far (the timer task counts them; paused time is not counted). */
    public int elapsed = 0;
    /**
     * Video bit rate in bits per second, read from the "bit_rate" preference with a default of
     * 12000000 (12 Mbps).
     */
    public static int bitRate;
    /**
     * Frames per second, mapped from the "fps" preference index. It can be 0 when the stored index
     * is outside 0..7.
     */
    public static int frameRate;
    /**
     * Final encoded width after configureRecorder snaps it to a supported size. Also read by
     * selectVideoEncoder and by the start-failure analytics bundle.
     */
    public static int videoWidth;
    public static int videoHeight;
    /**
     * Absolute path of the MP4 being written. Set on each start and passed to the preview activity
     * when recording stops.
     */
    public static String outputPath;
    /**
     * Density in dpi of the default display, handed to createVirtualDisplay.
     */
    public static int screenDensity;
    /**
     * Messages collected for the current session. The list is recreated or cleared on each start
     * and written to Logcat at error level by stopRecording.
     */
    public static ArrayList logs;
    /**
     * Static session flags changed only through updateState. They gate the start, stop, pause and
     * resume actions in onStartCommand.
     */
    public static boolean recording = false;
    public static boolean paused = false;
    /**
     * Created lazily on first use, from either channel registration or the pause update.
     */
    public NotificationManager notificationManager;
    /**
     * Large icon for the recording notification. It stays null if decoding in onCreate fails.
     */
    public Bitmap thumbnail;
    public final ServiceHandler handler = new ServiceHandler(this, Looper.getMainLooper(), 7);
    public int retries = 0;

    /**
     * Picks HEVC, then H.264, and only accepts an encoder whose name does not start with
     * "OMX.google". If neither format yields such an encoder at the current videoWidth x
     * videoHeight, it returns DEFAULT. Because the query uses the static size, the method must run
     * after configureRecorder has set it, as it does inside configureRecorder.
     */
    public static int selectVideoEncoder() {
        // findEncoderForFormat returns null when no codec can encode HEVC at this size, which
        // makes the code fall through to the H.264 check.
        String encoder = new MediaCodecList(MediaCodecList.REGULAR_CODECS).findEncoderForFormat(MediaFormat.createVideoFormat("video/hevc", videoWidth, videoHeight));
        if (encoder != null) {
            if (!encoder.startsWith("OMX.google")) {
                return MediaRecorder.VideoEncoder.HEVC;
            }
        }
        String encoder2 = new MediaCodecList(MediaCodecList.REGULAR_CODECS).findEncoderForFormat(MediaFormat.createVideoFormat("video/avc", videoWidth, videoHeight));
        if (encoder2 != null) {
            if (!encoder2.startsWith("OMX.google")) {
                return MediaRecorder.VideoEncoder.H264;
            }
        }
        return MediaRecorder.VideoEncoder.DEFAULT;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null makes bindService calls fail; the service is driven only through
        // startService intents.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            // If this throws, the thumbnail stays null and buildNotification simply omits the
            // large icon.
            thumbnail = BitmapFactory.decodeResource(this.getResources(), 2131231262);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Converts the state code with ArrayUtils.ordinalOf. Ordinal 1 sets recording and clears
     * paused, 2 sets paused only, and 3 clears both. Any other ordinal leaves the flags as they
     * are. In every case the floating control service, if an instance exists, is told to refresh
     * so its buttons reflect the flags.
     */
    public static void updateState(int state) {
        int s = ArrayUtils.ordinalOf(state);
        if (s == 1) {
            // start
            recording = true;
            paused = false;
        } else if (s == 2) {
            paused = true;
        } else if (s == 3) {
            recording = false;
            paused = false;
        }
        FloatingControlService floatingControlService = FloatingControlService.getInstance();
        if (floatingControlService != null) {
            floatingControlService.refresh();
        }
    }

    @Override
    public final void onDestroy() {
        // Clearing the static projection reference means a later start reads null from
        // ProjectionActivityTQC and goes to its failure path unless a new projection has been
        // stored.
        isRunning = false;
        ProjectionActivityTQC.mediaProjection = null;
        super.onDestroy();
    }

    /**
     * Stops capture in a fixed order: stop the recorder, start a TaskDispatcher thread, release
     * the recorder and virtual display, then unregister the callback and stop the projection.
     * Finally it dumps the session logs and opens the preview screen. Errors from the recorder
     * steps are logged as analytics events and do not halt the later steps.
     */
    public final void stopRecording() {
        // A null display means start never reached createVirtualDisplay, so there is nothing to
        // stop and no preview is opened.
        if (virtualDisplay == null) {
            Log.d("SCREENRECORDER_LOG", "Virtual display is null. Screen sharing already stopped");
            return;
        }
        try {
            // MediaRecorder.stop throws when no valid data was recorded, for example when stop
            // comes right after start. That case is reported as "error_when_destroy_1".
            mediaRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // The FirebaseAnalytics instance is fetched lazily and cached in
                // RecorderUtils.analytics. An OutOfMemoryError while logging clears the cache, so
                // the next error fetches it again.
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics analytics = RecorderUtils.analytics;
                Intrinsics.checkNotNull(analytics);
                analytics.logEvent("error_when_destroy_1", new Bundle());
            } catch (Exception ex) {
                ex.printStackTrace();
            } catch (OutOfMemoryError e2) {
                RecorderUtils.analytics = null;
            }
        }
        // Runs on a new thread right after the recorder stops, alongside the release steps below.
        new Thread(new TaskDispatcher(this, 6)).start();
        try {
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            if (virtualDisplay != null)
                virtualDisplay.release();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics analytics = RecorderUtils.analytics;
                Intrinsics.checkNotNull(analytics);
                analytics.logEvent("error_when_destroy_2", new Bundle());
            } catch (Exception ex) {
                ex.printStackTrace();
            } catch (OutOfMemoryError e2) {
                RecorderUtils.analytics = null;
            }
        }
        if (mediaProjection != null) {
            // Unregistering before stop keeps this deliberate stop from being delivered to
            // projectionStopCallback's onStop.
            mediaProjection.unregisterCallback(projectionStopCallback);
            mediaProjection.stop();
            mediaProjection = null;
        }
        // Assumes logs was created by a start action; the start path creates it before anything
        // else.
        for (Object log : logs) {
            Log.e("SCREENRECORDER_LOG", (String) log);
        }

        // Opens the preview screen with the recorded file path under "edit_video".
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
        // context, not from an activity.
        Intent intent = new Intent(getApplicationContext(), PreviewShareVideoActivityTQC.class);
        intent.putExtra("edit_video", outputPath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        getApplicationContext().startActivity(intent);
    }


    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service restarted by the system receives a null intent. Returning START_STICKY
        // without doing anything leaves recording untouched.
        if (intent == null || intent.getAction() == null) {
            return START_STICKY;
        }
        // Notification channels exist only from Android 8.0. Both channels get the same set of
        // settings calls and are registered together on every command; re-registering an existing
        // channel does not reset the user's changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> channels = new ArrayList<>();
            final NotificationChannel recordingChannel = ChannelFactory.createRecordingChannel();
            ChannelFactory.disableBadge(recordingChannel);
            ChannelFactory.disableLights(recordingChannel);
            ChannelFactory.disableVibration(recordingChannel);
            ChannelFactory.disableSound(recordingChannel);
            ChannelRegistrar.hideOnLockScreen(recordingChannel);
            channels.add(recordingChannel);

            final NotificationChannel controlChannel = ChannelFactory.createControlChannel();
            ChannelFactory.disableBadge(controlChannel);
            ChannelFactory.disableLights(controlChannel);
            ChannelFactory.disableVibration(controlChannel);
            ChannelFactory.disableSound(controlChannel);
            ChannelRegistrar.hideOnLockScreen(controlChannel);
            channels.add(controlChannel);

            if (notificationManager == null) {
                notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            }
            notificationManager.createNotificationChannels(channels);
        }
        // Every action, including unknown ones, is also delivered to FloatingControlService before
        // it is handled here.
        Intent intent2 = new Intent(this, FloatingControlService.class);
        intent2.setAction(intent.getAction());
        startService(intent2);
        switch (intent.getAction()) {

            case "action.startrecording":
                // A second start while the static flag says recording only shows a toast. The
                // running session is not touched.
                if (!recording) {
                    if (logs == null) {
                        logs = new ArrayList<>();
                    } else {
                        logs.clear();
                    }
                    Context applicationContext = getApplicationContext();
                    applicationContext.getSharedPreferences("screen_record", MODE_PRIVATE);
                    // Maps the stored index to a frame rate; the default index 4 gives 30 fps.
                    // Example: a stored 2 gives 50, and any value outside 0..7 gives 0, which is
                    // then passed to setVideoFrameRate.
                    int fpsType = applicationContext.getSharedPreferences("screen_record", Context.MODE_PRIVATE).getInt("fps", 4);
                    String[] qualityLabels = RecorderUtils2.qualityLabels;
                    int fps;
                    switch (fpsType) {
                        case 0:
                            fps = 120;
                            break;
                        case 1:
                            fps = 60;
                            break;
                        case 2:
                            fps = 50;
                            break;
                        case 3:
                            fps = 40;
                            break;
                        case 4:
                            fps = 30;
                            break;
                        case 5:
                            fps = 25;
                            break;
                        case 6:
                            fps = 20;
                            break;
                        case 7:
                            fps = 15;
                            break;
                        default:
                            fps = 0;
                            break;
                    }
                    frameRate = fps;
                    Context applicationContext2 = getApplicationContext();
                    applicationContext2.getSharedPreferences("screen_record", MODE_PRIVATE);
                    bitRate = applicationContext2.getSharedPreferences("screen_record", Context.MODE_PRIVATE).getInt("bit_rate", 12000000);
                    Context applicationContext3 = getApplicationContext();
                    applicationContext3.getSharedPreferences("screen_record", MODE_PRIVATE);
                    // The name pattern is fed straight to SimpleDateFormat. With the default
                    // "yyyyMMdd_hhmmss", "hh" is the 12-hour hour field.
                    String nameDefine = applicationContext3.getSharedPreferences("screen_record", Context.MODE_PRIVATE).getString("name_define", "yyyyMMdd_hhmmss");
                    String str = OrientationPrefs.getFileNamePrefix(getApplicationContext());
                    // The file base name is the preference prefix followed by the formatted
                    // current time.
                    String absolutePath2 = ArrayUtils.builderOf(str, "").append(new SimpleDateFormat(nameDefine).format(Calendar.getInstance().getTime())).toString();
                    // From Android 11 the file goes to the app's own Downloads folder. File.delete
                    // only removes an empty directory, so earlier recordings survive, and mkdirs
                    // then ensures the folder exists.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        File defaultFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        defaultFolder.delete();
                        defaultFolder.mkdirs();
                        outputPath = new File(defaultFolder, N_2.h(absolutePath2, ".mp4")).getAbsolutePath();
                    } else {
                        // Before Android 11 the file goes to iRecorder/ScreenRecorder under shared
                        // external storage. The folder is created only when storage is mounted.
                        outputPath = new File(Environment.getExternalStorageDirectory() + "/iRecorder/ScreenRecorder", N_2.h(absolutePath2, ".mp4")).getAbsolutePath();
                        String path = Environment.getExternalStorageDirectory() + "/iRecorder/ScreenRecorder";
                        File folder = new File(path);
                        boolean mount = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                        if (mount) {
                            if (!folder.isDirectory()) {
                                folder.mkdirs();
                            }
                        }
                    }
                    try {
                        // configureRecorder must come first. It sets videoWidth, videoHeight and
                        // screenDensity used below and leaves the recorder prepared, and
                        // MediaRecorder.getSurface is only valid after prepare.
                        configureRecorder();
                        // Enters the foreground with notification id 5111; the pause action later
                        // reposts under the same id to replace this notification. Recent Android
                        // versions require a running foreground service before a projection can be
                        // used.
                        startForeground(5111, buildNotification().build());

                        projectionStopCallback = new ProjectionStopCallback(this);
                        mediaProjection = ProjectionActivityTQC.mediaProjection;
                        // Throws if no projection has been stored, which lands in the catch block
                        // below.
                        mediaProjection.registerCallback(projectionStopCallback, null);
                        // The virtual display renders the mirrored screen at the recording size
                        // straight into the recorder's input surface. Recording starts only after
                        // that surface has a producer.
                        virtualDisplay = mediaProjection.createVirtualDisplay("MainActivity",
                                videoWidth, videoHeight, screenDensity,
                                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                                mediaRecorder.getSurface(), null, null);
                        mediaRecorder.start();
                        updateState(2 /* recording */);
                        isRunning = true;

                        // Background task launched on the shared thread pool once recording is
                        // running.
                        new RecorderMediaTask(this, 6)
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    } catch (Exception ex) {
                        ex.printStackTrace();

                        Toast.makeText(this, R.string.cannot_capture_start_another_one, Toast.LENGTH_SHORT).show();

                        BranchBuilder.getInstance().post(new RecordingStoppedEvent());
                        updateState(4 /* stopped */);
                        Bundle bundle = new Bundle();
                        bundle.putInt("fps", RecorderService.frameRate);
                        bundle.putInt("width", RecorderService.videoWidth);
                        bundle.putInt("height", RecorderService.videoHeight);
                        bundle.putInt("bitrate", RecorderService.bitRate);
                        try {
                            if (RecorderUtils.analytics == null) {
                                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                            }
                            FirebaseAnalytics analytics = RecorderUtils.analytics;
                            Intrinsics.checkNotNull(analytics);
                            analytics.logEvent("error_when_start", bundle);
                        } catch (Exception ex2) {
                            ex2.printStackTrace();
                        } catch (OutOfMemoryError e4) {
                            RecorderUtils.analytics = null;
                        }
                        try {
                            if (mediaRecorder != null) {
                                mediaProjection.stop();
                                mediaRecorder.release();
                            }
                            if (virtualDisplay != null) {
                                virtualDisplay.release();
                            }
                        } catch (Exception ex2) {
                            ex2.printStackTrace();
                        }
                        stopSelf();
                    }


                } else {
                    Toast.makeText(this, R.string.already_screen_recording_stop_screen_recording, Toast.LENGTH_SHORT).show();
                }
                break;
            case "action.stoprecording":
                // Ignored when the static flag says nothing is recording. The event and state
                // update run before teardown so listeners see the stop first.
                if (recording) {

                    BranchBuilder.getInstance().post(new RecordingStoppedEvent());
                    updateState(4 /* stopped */);
                    stopRecording();
                    isRunning = false;
                }
                break;
            case "action.resumerecording":
                // Resumes only a paused recording. MediaRecorder.resume exists from Android 7.0,
                // and failures are reported as "error_when_resume".
                try {
                    if (mediaRecorder != null) {
                        if (recording) {
                            if (paused) {
                                mediaRecorder.resume();
                                Toast.makeText(this, R.string.resumed_screen_recording, Toast.LENGTH_SHORT).show();
                                updateState(2 /* recording */);
                            }
                        }
                    }

                } catch (Exception e5) {
                    e5.printStackTrace();
                    try {
                        if (RecorderUtils.analytics == null) {
                            RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                        }
                        FirebaseAnalytics analytics = RecorderUtils.analytics;
                        Intrinsics.checkNotNull(analytics);
                        analytics.logEvent("error_when_resume", new Bundle());
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    } catch (OutOfMemoryError e6) {
                        RecorderUtils.analytics = null;
                    }
                }
                break;
            case "action.pauserecording":
                // Pauses whenever recording is set, even if already paused. It reposts
                // notification 5111 with the chronometer turned off so the shown time no longer
                // advances.
                try {
                    if (mediaRecorder != null) {
                        if (recording) {
                            mediaRecorder.pause();
                            NotificationBuilder builder = buildNotification();
                            builder.useChronometer = false;
                            Notification noti = builder.build();
                            if (notificationManager == null) {
                                notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
                            }
                            notificationManager.notify(5111, noti);
                            Toast.makeText(this, R.string.pause_screen_recording, Toast.LENGTH_SHORT).show();
                            updateState(3 /* paused */);

                        }
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    try {
                        if (RecorderUtils.analytics == null) {
                            RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                        }
                        FirebaseAnalytics analytics = RecorderUtils.analytics;
                        Intrinsics.checkNotNull(analytics);
                        analytics.logEvent("error_when_pause", new Bundle());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } catch (OutOfMemoryError ofwhy) {
                        RecorderUtils.analytics = null;
                    }
                }
                break;
        }
        return START_STICKY;
    }

    /**
     * Works out the recording size, then builds and prepares a new MediaRecorder. First a screen
     * tier (1440p or more, 1080p or more, or smaller) chooses which RecorderUtils2 helpers size
     * the two dimensions. Then the result is snapped to an entry of the supported size list. Audio
     * is added only when the sound preference is on, the permission checks pass and a mic source
     * exists. Otherwise, or when any audio-related setup fails, a video-only recorder is built.
     */
    public final void configureRecorder() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // getMetrics supplies only the density. The real size below covers the full display
        // including system bars and feeds the scaled-dimension helpers.
        windowManager.getDefaultDisplay().getMetrics(metrics);

        WindowManager window = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = window.getDefaultDisplay();

        Point size = new Point();
        display.getRealSize(size);

        screenDensity = metrics.densityDpi;
        // Quality type 0 follows this orientation. In portrait the fixed quality value becomes the
        // width and the scaled value the height; in landscape they swap.
        int currentOrientation = getApplicationContext().getResources().getConfiguration().orientation;

        // The three branches share one shape and differ only in the helper pair per tier. Type 1
        // always puts the scaled value in width, type 2 always puts it in height. Any other type
        // leaves the static sizes from the previous session unchanged.
        if (RecorderUtils2.isScreenAtLeast1440p(getApplicationContext())) {
            int qualityType = OrientationPrefs.getQualityType(getApplicationContext());
            switch (qualityType) {
                case 0:
                    if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        videoWidth = RecorderUtils2.getMaxQualityHeight(OrientationPrefs.getQuality(getApplicationContext()));
                        videoHeight = RecorderUtils2.computeScaledHeightQhd(size.x, size.y, OrientationPrefs.getQuality(getApplicationContext()));
                    } else {
                        videoWidth = RecorderUtils2.computeScaledHeightQhd(size.x, size.y, OrientationPrefs.getQuality(getApplicationContext()));
                        videoHeight = RecorderUtils2.getMaxQualityHeight(OrientationPrefs.getQuality(getApplicationContext()));
                    }
                    break;
                case 1:
                    videoWidth = RecorderUtils2.computeScaledHeightQhd(size.x, size.y, OrientationPrefs.getQuality(getApplicationContext()));
                    videoHeight = RecorderUtils2.getMaxQualityHeight(OrientationPrefs.getQuality(getApplicationContext()));
                    break;
                case 2:
                    videoWidth = RecorderUtils2.getMaxQualityHeight(OrientationPrefs.getQuality(getApplicationContext()));
                    videoHeight = RecorderUtils2.computeScaledHeightQhd(size.x, size.y, OrientationPrefs.getQuality(getApplicationContext()));
                    break;
            }
        } else if (RecorderUtils2.isScreenAtLeast1080p(getApplicationContext())) {
            int qualityType = OrientationPrefs.getQualityType(getApplicationContext());
            switch (qualityType) {
                case 0:
                    if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        videoWidth = RecorderUtils2.getExtendedQualityHeight(OrientationPrefs.getQuality(getApplicationContext()));
                        videoHeight = RecorderUtils2.computeScaledHeightFhd(size.x, size.y, OrientationPrefs.getQuality(getApplicationContext()));
                    } else {
                        videoWidth = RecorderUtils2.computeScaledHeightFhd(size.x, size.y, OrientationPrefs.getQuality(getApplicationContext()));
                        videoHeight = RecorderUtils2.getExtendedQualityHeight(OrientationPrefs.getQuality(getApplicationContext()));
                    }
                    break;
                case 1:
                    videoWidth = RecorderUtils2.computeScaledHeightFhd(size.x, size.y, OrientationPrefs.getQuality(getApplicationContext()));
                    videoHeight = RecorderUtils2.getExtendedQualityHeight(OrientationPrefs.getQuality(getApplicationContext()));
                    break;
                case 2:
                    videoWidth = RecorderUtils2.getExtendedQualityHeight(OrientationPrefs.getQuality(getApplicationContext()));
                    videoHeight = RecorderUtils2.computeScaledHeightFhd(size.x, size.y, OrientationPrefs.getQuality(getApplicationContext()));
                    break;
            }
        } else {
            int qualityType = OrientationPrefs.getQualityType(getApplicationContext());
            switch (qualityType) {
                case 0:
                    if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        videoWidth = RecorderUtils2.getQualityHeight(OrientationPrefs.getQuality(getApplicationContext()));
                        videoHeight = RecorderUtils2.computeScaledHeight(size.x, size.y, OrientationPrefs.getQuality(getApplicationContext()));
                    } else {
                        videoWidth = RecorderUtils2.computeScaledHeight(size.x, size.y, OrientationPrefs.getQuality(getApplicationContext()));
                        videoHeight = RecorderUtils2.getQualityHeight(OrientationPrefs.getQuality(getApplicationContext()));
                    }
                    break;
                case 1:
                    videoWidth = RecorderUtils2.computeScaledHeight(size.x, size.y, OrientationPrefs.getQuality(getApplicationContext()));
                    videoHeight = RecorderUtils2.getQualityHeight(OrientationPrefs.getQuality(getApplicationContext()));
                    break;
                case 2:
                    videoWidth = RecorderUtils2.getQualityHeight(OrientationPrefs.getQuality(getApplicationContext()));
                    videoHeight = RecorderUtils2.computeScaledHeight(size.x, size.y, OrientationPrefs.getQuality(getApplicationContext()));
                    break;
            }
        }

        // snap the computed size to the closest supported quality
        int tqcQualityType = OrientationPrefs.getQualityType(getApplicationContext());
        // Only one dimension of the computed size picks the snapped entry; the other dimension
        // comes from the entry itself. For portrait or type 2, pair.width and pair.height are used
        // as given. For landscape or type 1 they are swapped, so the same list serves both
        // orientations.
        switch (tqcQualityType) {
            case 0:
                if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Collections.min returns the entry that DistanceComparator, built from
                    // videoWidth, ranks lowest. It throws NoSuchElementException instead of
                    // returning null when the list is empty.
                    SizePair pair = Collections.min(RecorderUtils2.getSupportedQualities(), new DistanceComparator(videoWidth));
                    if (pair != null) {
                        videoHeight = pair.height;
                        videoWidth = pair.width;
                    }
                } else {
                    SizePair pair = Collections.min(RecorderUtils2.getSupportedQualities(), new DistanceComparator(videoHeight));
                    if (pair != null) {
                        videoHeight = pair.width;
                        videoWidth = pair.height;
                    }
                }
                break;
            case 2:
                SizePair pair = Collections.min(RecorderUtils2.getSupportedQualities(), new DistanceComparator(videoWidth));
                videoHeight = pair.height;
                videoWidth = pair.width;
                break;
            case 1:
                SizePair pair2 = Collections.min(RecorderUtils2.getSupportedQualities(), new DistanceComparator(videoHeight));
                videoHeight = pair2.width;
                videoWidth = pair2.height;
                break;
        }

        // Sound recording is on unless the "sound" preference is explicitly false.
        boolean isSoundRecording = getSharedPreferences("screen_record", MODE_PRIVATE).getBoolean("sound", true);

        mediaRecorder = new MediaRecorder();

        // From Android 13 the permission set checked is RecorderUtils.mediaPermissions; earlier
        // versions check RecorderUtils.legacyPermissions. The recorder setup inside each branch is
        // the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean hasPermission = b.z(RecorderService.this, RecorderUtils.mediaPermissions);
            if (hasPermission) {
                try {
                    if (isSoundRecording) {
                        // An audio source is set only when RECORD_AUDIO is granted and
                        // findMicSource gives something other than -1. Without it the recording
                        // continues silently.
                        if (CommonUtils.checkPermission(RecorderService.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            int micType = RecorderUtils.findMicSource();
                            if (micType != -1) {
                                mediaRecorder.setAudioSource(micType);
                            } else {
                                Toast.makeText(this, this.getString(R.string.no_mic_to_record_audio), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // MediaRecorder requires sources before setOutputFormat, and encoders, size,
                    // bit rate and frame rate after it, all before prepare. Reordering these calls
                    // throws IllegalStateException.
                    mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    mediaRecorder.setOutputFile(outputPath);

                    mediaRecorder.setVideoSize(videoWidth, videoHeight);

                    mediaRecorder.setVideoEncoder(selectVideoEncoder());
                    // This checks only the preference, not whether an audio source was set above.
                    // If no source was set, the call throws and the fallback below rebuilds the
                    // recorder without audio.
                    if (isSoundRecording) {
                        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

                    }
                    mediaRecorder.setVideoEncodingBitRate(bitRate);
                    mediaRecorder.setVideoFrameRate(frameRate);
                    try {
                        mediaRecorder.prepare();
                    } catch (IOException e3) {
                        // Rewrapping the IOException as a RuntimeException sends a failed prepare
                        // to the same video-only fallback.
                        throw new RuntimeException(e3);
                    }
                } catch (RuntimeException ex2) {
                    Toast.makeText(this, this.getString(R.string.no_mic_to_record_audio), Toast.LENGTH_SHORT).show();
                    mediaRecorder.release();
                    mediaRecorder = new MediaRecorder();
                    mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    mediaRecorder.setOutputFile(outputPath);
                    mediaRecorder.setVideoSize(videoWidth, videoHeight);
                    mediaRecorder.setVideoEncoder(selectVideoEncoder());
                    mediaRecorder.setVideoEncodingBitRate(bitRate);
                    mediaRecorder.setVideoFrameRate(frameRate);
                    try {
                        mediaRecorder.prepare();
                    } catch (IOException e2) {
                        throw new RuntimeException(e2);
                    }
                }
            } else {

                // When b.z returns false for the permission set, the recorder is built video-only
                // and no toast is shown.
                mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setOutputFile(outputPath);
                mediaRecorder.setVideoSize(videoWidth, videoHeight);
                mediaRecorder.setVideoEncoder(selectVideoEncoder());
                mediaRecorder.setVideoEncodingBitRate(bitRate);
                mediaRecorder.setVideoFrameRate(frameRate);
                try {
                    mediaRecorder.prepare();
                } catch (IOException e2) {
                    throw new RuntimeException(e2);
                }
            }

        } else {
            boolean hasPermission = b.z(RecorderService.this, RecorderUtils.legacyPermissions);
            if (hasPermission) {
                try {
                    if (isSoundRecording) {
                        if (CommonUtils.checkPermission(RecorderService.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            int micType = RecorderUtils.findMicSource();
                            if (micType != -1) {
                                mediaRecorder.setAudioSource(micType);
                            } else {
                                Toast.makeText(this, this.getString(R.string.no_mic_to_record_audio), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    mediaRecorder.setOutputFile(outputPath);

                    mediaRecorder.setVideoSize(videoWidth, videoHeight);

                    mediaRecorder.setVideoEncoder(selectVideoEncoder());
                    if (isSoundRecording) {
                        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

                    }
                    mediaRecorder.setVideoEncodingBitRate(bitRate);
                    mediaRecorder.setVideoFrameRate(frameRate);
                    try {
                        mediaRecorder.prepare();
                    } catch (IOException e3) {
                        throw new RuntimeException(e3);
                    }
                } catch (RuntimeException ex2) {
                    Toast.makeText(this, this.getString(R.string.no_mic_to_record_audio), Toast.LENGTH_SHORT).show();
                    mediaRecorder.release();
                    mediaRecorder = new MediaRecorder();
                    mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    mediaRecorder.setOutputFile(outputPath);
                    mediaRecorder.setVideoSize(videoWidth, videoHeight);
                    mediaRecorder.setVideoEncoder(selectVideoEncoder());
                    mediaRecorder.setVideoEncodingBitRate(bitRate);
                    mediaRecorder.setVideoFrameRate(frameRate);
                    try {
                        mediaRecorder.prepare();
                    } catch (IOException e2) {
                        throw new RuntimeException(e2);
                    }
                }
            } else {
                mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setOutputFile(outputPath);
                mediaRecorder.setVideoSize(videoWidth, videoHeight);
                mediaRecorder.setVideoEncoder(selectVideoEncoder());
                mediaRecorder.setVideoEncodingBitRate(bitRate);
                mediaRecorder.setVideoFrameRate(frameRate);
                try {
                    mediaRecorder.prepare();
                } catch (IOException e2) {
                    throw new RuntimeException(e2);
                }
            }

        }


    }

    /**
     * Builds the recording notification on the "recording_notification_channel_id1003" channel.
     * Tapping it opens MainActivityTQC, and its chronometer is on. It returns the builder unbuilt
     * so the pause action can turn the chronometer off before building.
     */
    public final NotificationBuilder buildNotification() {
        NotificationBuilder builder = new NotificationBuilder(this, "recording_notification_channel_id1003");
        builder.contentTitle = NotificationBuilder.toCharSequence(getResources().getString(R.string.screen_recorder_is_recording));
        String ticker = getResources().getString(R.string.screen_recorder_is_recording);
        builder.notification.tickerText = NotificationBuilder.toCharSequence(ticker);
        builder.notification.icon = R.drawable.ic_noti_logo;
        builder.useChronometer = true;
        builder.addFlag(2);
        // The PendingIntent states its mutability explicitly; Android 12 and later reject
        // PendingIntents created without FLAG_IMMUTABLE or FLAG_MUTABLE.
        builder.contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivityTQC.class), PendingIntent.FLAG_IMMUTABLE);


        builder.priority = 3;
        // The thumbnail is null when onCreate could not decode it, so the large icon is skipped.
        if (thumbnail != null) {
            builder.setLargeIcon(thumbnail);
        }
        return builder;
    }
}

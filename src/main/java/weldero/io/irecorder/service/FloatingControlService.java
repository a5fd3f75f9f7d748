package weldero.io.irecorder.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ObneTro.RecorderMediaTask;

import app.recorder.RecorderUtils2;
import app.recorder.control.FloatingControlReceiver;
import app.recorder.control.FloatingControlTask;
import app.recorder.control.FloatingTouchListener;
import app.recorder.control.TickCountdownTimer;
import app.screenrecord.CaptureSettings;
import app.util.AppHelper;

import channel.ChannelFactory;
import control.FloatingGestureListener;

import eventbus.BranchBuilder;
import events.RecordingStartedEvent;
import events.RecordingStoppedEvent;
import events.RecordingTimeEvent;

import weldero.io.irecorder.R;
import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.ProjectionActivityTQC;

/**
 * The hub of recording: a foreground service that keeps the floating bubble and its menu over
 * other apps, runs the countdown before a recording, takes screenshots, and keeps the control
 * notification (101) in step with RecorderService's state.
 * <p>
 * Actions: "pustar.io.action.startrecording" (consent given: countdown, then RecorderService
 * "action.startrecording"), "pustar.io.action.capture" (consent given: one screenshot),
 * "pustar.io.action.play" (consent refused: show the bubble again), "action.screenshort" and
 * "action.startrecording_from_notify" (ask for consent), "action.destroy" (close), and the four
 * recording actions that RecorderService forwards, which only refresh the controls.
 */
public class FloatingControlService extends Service implements BranchBuilder.Subscriber {

    /** Broadcast of the notification buttons; extra "recorder extra click button" is the view id. */
    public static final String ACTION_NOTIFICATION_BUTTON = "weldero.io.irecorder.action.NOTIFICATION_BUTTON";
    public static final int NOTIFICATION_ID = 101;

    public static FloatingControlService instance;
    /** True while a countdown or a screenshot is under way; RecorderActivityTQC then drops actions. */
    public static boolean isBusy = false;
    public static boolean isBlurActive = false;
    public static boolean isLeft = false;
    public static boolean countdownRunning = false;

    public WindowManager windowManager;
    public ViewGroup floatingView;
    public View iconView;
    public ImageView iconImage;
    public View indicatorView;
    public View targetView;
    public View panelView;
    public View buttonView;
    public View brushPanel;
    public View capturePanel;
    public View savePanel;
    public View recordPanel;
    public TextView timeText;
    public View countdownOverlay;
    public TextView countdownText;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager.LayoutParams panelParams;
    public int screenWidth;
    public int screenHeight;
    public int edgeThreshold;
    public int savedHeight;
    public int savedWidth;
    public final int[] floatingLocation = {0, 0};
    public final int[] targetLocation = {0, 0};

    /** The bubble is being dragged. */
    public boolean moving = false;
    /** The last drag move ended over the close target. */
    public boolean overTarget = false;
    /** The bubble was dropped on the close target and taken off the screen. */
    public boolean removed = false;
    public boolean atTop = false;
    public boolean atBottom = false;
    /** The service is set up and its views are in the window manager. */
    public boolean running = false;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideTask = new FloatingControlTask(this, 1);
    public final Runnable snapTask = new FloatingControlTask(this, 2);
    public final Runnable blinkTask = new FloatingControlTask(this, 0);
    public GestureDetector gestureDetector;
    public Vibrator vibrator;
    public SharedPreferences preferences;

    private final FloatingControlReceiver buttonReceiver = new FloatingControlReceiver(this, 0);
    private final FloatingControlReceiver captureReceiver = new FloatingControlReceiver(this, 1);
    private final Runnable startRecorderTask = this::startRecorder;
    private boolean receiversRegistered = false;
    private String elapsedTime = "00:00";

    public static FloatingControlService getInstance() {
        return instance;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        preferences = getSharedPreferences("screen_record", MODE_PRIVATE);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        int overlayType = Build.VERSION.SDK_INT < 26 ? 2002 : 2038;
        LayoutInflater inflater = LayoutInflater.from(this);

        // The close target, shown at the bottom while the bubble is dragged.
        targetView = inflater.inflate(R.layout.overlay_layout_v2, null);
        targetView.setVisibility(View.GONE);
        WindowManager.LayoutParams targetParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, overlayType, 262664, -3);
        targetParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        targetParams.y = 56;
        addView(targetView, targetParams);

        // The bubble, starting at the left edge a third of the way down.
        floatingView = (ViewGroup) inflater.inflate(R.layout.floating_control_layout, null);
        iconView = floatingView.findViewById(R.id.float_icon_container);
        iconImage = floatingView.findViewById(R.id.float_icon_image);
        indicatorView = floatingView.findViewById(R.id.float_indicator);
        layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, overlayType, 8, -3);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.x = 0;
        layoutParams.y = screenHeight / 3;
        isLeft = true;
        gestureDetector = new GestureDetector(this, new FloatingGestureListener(2));
        floatingView.setOnTouchListener(new FloatingTouchListener(this));
        addView(floatingView, layoutParams);
        floatingView.post(new FloatingControlTask(this, 3));

        // The menu: record, capture, the centre button, brush and the app.
        panelView = inflater.inflate(R.layout.floating_control_panel, null);
        buttonView = panelView.findViewById(R.id.float_panel_button);
        recordPanel = panelView.findViewById(R.id.float_panel_record);
        capturePanel = panelView.findViewById(R.id.float_panel_capture);
        brushPanel = panelView.findViewById(R.id.float_panel_brush);
        savePanel = panelView.findViewById(R.id.float_panel_save);
        timeText = panelView.findViewById(R.id.float_panel_time);
        panelParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, overlayType, 8, -3);
        panelParams.gravity = Gravity.TOP | Gravity.START;
        buttonView.setOnClickListener(v -> collapseMenu());
        recordPanel.setOnClickListener(v -> onRecordClicked());
        capturePanel.setOnClickListener(v -> {
            collapseMenu();
            requestProjection(false);
        });
        brushPanel.setOnClickListener(v -> {
            collapseMenu();
            startService(new Intent(this, BrushService.class));
        });
        savePanel.setOnClickListener(v -> {
            collapseMenu();
            Intent main = new Intent(this, MainActivityTQC.class);
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(main);
        });
        setPanelsVisibility(View.GONE);

        RecorderUtils2.registerReceiverCompat(this, buttonReceiver, new IntentFilter(ACTION_NOTIFICATION_BUTTON));
        RecorderUtils2.registerReceiverCompat(this, captureReceiver, new IntentFilter("acction screen shot"));
        receiversRegistered = true;
        BranchBuilder.getInstance().register(this);

        startInForeground(Build.VERSION.SDK_INT >= 34 ? ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE : 0);
        running = true;
        refresh();
        handler.postDelayed(hideTask, 2000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            restoreOverlay();
            return START_NOT_STICKY;
        }
        switch (action) {
            case "pustar.io.action.startrecording":
                startCountdown();
                break;
            case "pustar.io.action.capture":
                takeScreenshot();
                break;
            case "pustar.io.action.play":
                isBusy = false;
                restoreOverlay();
                cancelBrushCapture();
                break;
            case "action.screenshort":
                if (!RecorderService.recording && !isBusy) {
                    requestProjection(false);
                }
                break;
            case "action.startrecording_from_notify":
                if (!RecorderService.recording && !isBusy) {
                    requestProjection(true);
                }
                break;
            case "action.destroy":
                stopForeground(true);
                stopSelf();
                break;
            case "action.startrecording":
            case "action.stoprecording":
            case "action.pauserecording":
            case "action.resumerecording":
                // Forwarded by RecorderService after it acted; only the controls change here.
                refresh();
                break;
            default:
                break;
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        running = false;
        handler.removeCallbacksAndMessages(null);
        BranchBuilder.getInstance().unregister(this);
        if (receiversRegistered) {
            receiversRegistered = false;
            unregisterReceiver(buttonReceiver);
            unregisterReceiver(captureReceiver);
        }
        removeView(panelView);
        removeView(countdownOverlay);
        removeView(floatingView);
        removeView(targetView);
        if (isBlurActive) {
            stopService(new Intent(this, BlurService.class));
            isBlurActive = false;
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof RecordingTimeEvent) {
            elapsedTime = ((RecordingTimeEvent) event).time;
            if (timeText != null) {
                timeText.setText(elapsedTime);
            }
        } else if (event instanceof RecordingStartedEvent || event instanceof RecordingStoppedEvent) {
            elapsedTime = "00:00";
            refresh();
        }
    }

    /** Follows RecorderService's state: indicator, icons, the record button and the notification. */
    public void refresh() {
        if (!running) {
            return;
        }
        boolean recording = RecorderService.recording;
        boolean paused = RecorderService.paused;
        handler.removeCallbacks(blinkTask);
        if (recording) {
            indicatorView.setVisibility(View.VISIBLE);
            indicatorView.setAlpha(1f);
            if (!paused) {
                handler.post(blinkTask);
            }
        } else {
            handler.removeCallbacks(snapTask);
            restoreIconSize();
            indicatorView.setVisibility(View.GONE);
        }
        if (recordPanel instanceof ImageView) {
            ((ImageView) recordPanel).setImageResource(recording
                    ? R.drawable.float_stop : R.drawable.float_record);
        }
        timeText.setVisibility(recording ? View.VISIBLE : View.GONE);
        timeText.setText(elapsedTime);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            try {
                manager.notify(NOTIFICATION_ID, buildNotification());
            } catch (RuntimeException ignored) {
                // Notifications refused: the overlay still works.
            }
        }
    }

    /** Closes the menu (and the blur cover) and shows the bubble alone. */
    public void collapseMenu() {
        setPanelsVisibility(View.GONE);
        buttonView.setVisibility(View.GONE);
        removeView(panelView);
        if (isBlurActive) {
            isBlurActive = false;
            stopService(new Intent(this, BlurService.class));
        }
        iconView.setVisibility(View.VISIBLE);
        iconImage.setImageResource(R.drawable.tiancy);
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, 2000);
    }

    /** Opens the menu next to the bubble (see tasks.ThreadTask 7). */
    public void openMenu() {
        setPanelsVisibility(View.VISIBLE);
        buttonView.setVisibility(View.INVISIBLE);
        panelParams.x = layoutParams.x;
        panelParams.y = layoutParams.y;
        removeView(panelView);
        addView(panelView, panelParams);
    }

    /** After the countdown: the bubble comes back, full size and opaque. */
    public void restoreMenu() {
        isBusy = false;
        floatingView.setVisibility(View.VISIBLE);
        floatingView.setAlpha(1f);
        restoreIconSize();
        iconImage.setImageResource(R.drawable.tiancy);
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, 2000);
    }

    /** Shows (true) or hides (false, the notification's home key) the bubble. */
    public void setOverlayVisible(Boolean visible) {
        if (Boolean.TRUE.equals(visible)) {
            restoreOverlay();
        } else {
            collapseMenu();
            floatingView.setVisibility(View.GONE);
        }
    }

    /** Puts the bubble back on screen, also after it was dropped on the close target. */
    public void restoreOverlay() {
        if (!running) {
            return;
        }
        if (removed || !floatingView.isAttachedToWindow()) {
            removed = false;
            layoutParams.x = 0;
            layoutParams.y = screenHeight / 3;
            isLeft = true;
            addView(floatingView, layoutParams);
        }
        floatingView.setVisibility(View.VISIBLE);
        floatingView.setAlpha(1f);
        targetView.setVisibility(View.GONE);
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, 2000);
    }

    /**
     * Called just before the projection is taken: the service must already be a media-projection
     * foreground service then (API 29+).
     */
    public void onCaptureStarting(boolean starting) {
        if (starting && Build.VERSION.SDK_INT >= 29) {
            startInForeground(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        }
    }

    private void onRecordClicked() {
        collapseMenu();
        if (RecorderService.recording) {
            Intent stop = new Intent(this, RecorderService.class);
            stop.setAction("action.stoprecording");
            startService(stop);
        } else {
            requestProjection(true);
        }
    }

    /** Asks for screen-capture consent: true to record, false for one screenshot. */
    private void requestProjection(boolean record) {
        Intent intent = new Intent(this, ProjectionActivityTQC.class);
        intent.putExtra("CHOICE", record);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /** The countdown of the "count" setting (seconds), then the recorder starts. */
    private void startCountdown() {
        if (RecorderService.recording || countdownRunning) {
            return;
        }
        int seconds;
        try {
            seconds = Integer.parseInt(preferences.getString("count", "3").trim());
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        collapseMenu();
        if (seconds <= 0) {
            startRecorder();
            return;
        }
        isBusy = true;
        countdownRunning = true;
        floatingView.setVisibility(View.INVISIBLE);
        countdownOverlay = LayoutInflater.from(this).inflate(R.layout.floating_countdown, null);
        countdownText = countdownOverlay.findViewById(R.id.countdown_text);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT < 26 ? 2002 : 2038,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, -3);
        addView(countdownOverlay, params);
        Animation pulse = new ScaleAnimation(1.5f, 1f, 1.5f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(500);
        new TickCountdownTimer(this, seconds * 1000L, pulse).start();
        handler.postDelayed(startRecorderTask, seconds * 1000L + 100);
    }

    private void startRecorder() {
        isBusy = false;
        Intent start = new Intent(this, RecorderService.class);
        start.setAction("action.startrecording");
        startService(start);
    }

    /** One screenshot from the consented projection; RecorderMediaTask (type 3) saves it. */
    private void takeScreenshot() {
        final MediaProjection projection = ProjectionActivityTQC.mediaProjection;
        if (projection == null) {
            restoreOverlay();
            cancelBrushCapture();
            return;
        }
        isBusy = true;
        collapseMenu();
        floatingView.setVisibility(View.INVISIBLE);
        sendBroadcast(new Intent("acction screen shot").setPackage(getPackageName()).putExtra("capture", 0));
        // Lets the bubbles disappear before the frame is taken.
        handler.postDelayed(() -> {
            final CaptureSettings settings;
            try {
                settings = new CaptureSettings(this, projection);
                if (Build.VERSION.SDK_INT >= 34) {
                    projection.registerCallback(new MediaProjection.Callback() {
                    }, handler);
                }
                VirtualDisplay display = projection.createVirtualDisplay("ScreenCapture", settings.width,
                        settings.height, settings.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        ((ImageReader) settings.imageReader).getSurface(), null, handler);
                settings.fallbackValue = display;
            } catch (RuntimeException e) {
                e.printStackTrace();
                finishScreenshot();
                cancelBrushCapture();
                return;
            }
            ((ImageReader) settings.imageReader).setOnImageAvailableListener(reader -> {
                reader.setOnImageAvailableListener(null, null);
                Image image = reader.acquireLatestImage();
                finishScreenshot();
                if (image != null) {
                    new RecorderMediaTask(settings, 3).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, image);
                } else {
                    ((VirtualDisplay) settings.fallbackValue).release();
                    projection.stop();
                    cancelBrushCapture();
                }
            }, handler);
        }, 300);
    }

    private void finishScreenshot() {
        isBusy = false;
        sendBroadcast(new Intent("acction screen shot").setPackage(getPackageName()).putExtra("capture", 1));
        floatingView.setVisibility(View.VISIBLE);
    }

    /** No screenshot comes: the brush (BrushService) shows its bar again. */
    private void cancelBrushCapture() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
                new Intent("pustar.io.action.capture").putExtra("is_cancel", true));
    }

    private void startInForeground(int serviceType) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(ChannelFactory.createControlChannel());
        }
        try {
            AppHelper.startForegroundCompat(this, buildNotification(), serviceType);
        } catch (RuntimeException e) {
            // Refused (e.g. a background start on API 31+): the overlay runs as a plain service.
            e.printStackTrace();
        }
    }

    private Notification buildNotification() {
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.floating_notification);
        boolean recording = RecorderService.recording;
        boolean paused = RecorderService.paused;
        views.setViewVisibility(R.id.float_button_start, recording ? View.GONE : View.VISIBLE);
        views.setViewVisibility(R.id.float_button_stop, recording ? View.VISIBLE : View.GONE);
        views.setViewVisibility(R.id.float_button_pause, recording && !paused ? View.VISIBLE : View.GONE);
        views.setViewVisibility(R.id.float_button_resume, recording && paused ? View.VISIBLE : View.GONE);
        int[] buttons = {R.id.home_key, R.id.float_button_start, R.id.float_button_stop, R.id.float_button_pause,
                R.id.float_button_resume, R.id.float_button_tools1, R.id.float_button_open, R.id.float_button_close};
        for (int id : buttons) {
            Intent click = new Intent(ACTION_NOTIFICATION_BUTTON).setPackage(getPackageName())
                    .putExtra("recorder extra click button", id);
            views.setOnClickPendingIntent(id, PendingIntent.getBroadcast(this, id, click,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, ChannelFactory.CONTROL_CHANNEL_ID)
                : new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.ic_noti_logo)
                .setContent(views)
                .setOngoing(true)
                .setShowWhen(false)
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivityTQC.class),
                        PendingIntent.FLAG_IMMUTABLE));
        return builder.build();
    }

    private void setPanelsVisibility(int visibility) {
        recordPanel.setVisibility(visibility);
        capturePanel.setVisibility(visibility);
        brushPanel.setVisibility(visibility);
        savePanel.setVisibility(visibility);
    }

    private void restoreIconSize() {
        ViewGroup.LayoutParams params = iconView.getLayoutParams();
        if (savedWidth > 0 && savedHeight > 0 && params != null) {
            params.width = savedWidth;
            params.height = savedHeight;
            iconView.setLayoutParams(params);
        }
        iconView.setBackgroundResource(R.drawable.float_image_bg);
        iconImage.setVisibility(View.VISIBLE);
    }

    private void addView(View view, WindowManager.LayoutParams params) {
        try {
            if (view != null && !view.isAttachedToWindow()) {
                windowManager.addView(view, params);
            }
        } catch (RuntimeException e) {
            // No overlay permission: the view stays off screen.
            e.printStackTrace();
        }
    }

    private void removeView(View view) {
        try {
            if (view != null && view.isAttachedToWindow()) {
                windowManager.removeView(view);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

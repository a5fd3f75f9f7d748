package weldero.io.irecorder.service;

import ads.settings.DispatchReceiver;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.tasks2.TaskDispatcher;

import app.recorder.RecorderUtils2;

import control.FloatingGestureListener;
import app.recorder.control.FloatingTouchListener;
import app.recorder.control.OverlayBinder;

import weldero.io.irecorder.R;

/**
 * Floating capture button drawn over other apps, plus a hidden view anchored near the bottom of
 * the screen.
 */
public class FloatingControlCaptureService extends Service implements View.OnClickListener {
    public final OverlayBinder binder = new OverlayBinder();
    public final Handler handler = new Handler();
    public final int[] location = {0, 0};
    /**
     * Registered in onCreate and unregistered in onDestroy. Keep the two matched, because
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    public final DispatchReceiver screenshotReceiver = new DispatchReceiver(this, 15);
    public final int[] savedLocation = {0, 0};
    public final TaskDispatcher hideRunnable = new TaskDispatcher(this, 5);
    public LinearLayout floatingView;
    public GestureDetector gestureDetector;
    public ImageView iconView;
    public WindowManager.LayoutParams layoutParams;
    public Vibrator vibrator;
    public SharedPreferences preferences;
    public WindowManager windowManager;
    public int screenWidth;
    public boolean dragging = false;
    public View hiddenView;

    public IBinder onBind(Intent intent) {
        Log.d("SCREENRECORDER_LOG", "Binding successful!");
        return this.binder;
    }

    public void onClick(View view) {
        // Vibration stays on when the preference has never been set. This is the same
        // "screen_record" file that onCreate reads.
        if (getSharedPreferences("screen_record", 0).getBoolean(getString(R.string.button_vibrator_on_off_key), true)) {
            ((Vibrator) getSystemService("vibrator")).vibrate(100);
        }
    }

    public void onCreate() {
        super.onCreate();
        this.vibrator = (Vibrator) getSystemService("vibrator");
        this.preferences = getApplicationContext().getSharedPreferences("screen_record", 0);
        this.windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        this.floatingView = (LinearLayout) ((LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ad_inline_simplified_layout, null);
        // This is null if the inflated layout has no move_icon view.
        this.iconView = this.floatingView.findViewById(R.id.move_icon);
        View inflate = LayoutInflater.from(this).inflate(R.layout.overlay_layout_v2, (ViewGroup) null);
        this.hiddenView = inflate;
        // The hidden view is added before the button and starts GONE.
        inflate.setVisibility(View.GONE);
        try {
            this.windowManager.addView(this.hiddenView, new WindowManager.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Build.VERSION.SDK_INT < 26 ? 2002 : 2038, 262664, -3) {
                {
                    this.gravity = Gravity.BOTTOM | Gravity.CENTER;
                    // The hidden view sits 56 px above the bottom edge, centred horizontally.
                    this.y = 56;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.layoutParams = new WindowManager.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Build.VERSION.SDK_INT < 26 ? 2002 : 2038, 8, -3);
        DisplayMetrics metrics = new DisplayMetrics();
        this.windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        this.screenWidth = metrics.widthPixels;
        // Start at the right edge, halfway down the screen.
        this.layoutParams.gravity = 8388659;
        // Example: on a 1080x2400 display, x is 1080 and y is 1200.
        this.layoutParams.x = this.screenWidth;
        this.layoutParams.y = screenHeight / 2;
        this.gestureDetector = new GestureDetector(this, new FloatingGestureListener(1));
        this.floatingView.setOnTouchListener(new FloatingTouchListener(this));
        try {
            if (!(this.windowManager == null || this.floatingView == null)) {
                this.windowManager.addView(this.floatingView, this.layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This first hide is scheduled 2 s after creation. Each start command posts another.
        this.handler.postDelayed(this.hideRunnable, 2000);
        // The action is matched exactly, so senders must use this same spelling.
        RecorderUtils2.registerReceiverCompat(this, this.screenshotReceiver, new IntentFilter("acction screen shot"));
    }

    public void onDestroy() {
        try {
            if (!(this.windowManager == null || this.floatingView == null)) {
                this.windowManager.removeView(this.floatingView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        unregisterReceiver(this.screenshotReceiver);
        try {
            if (!(this.windowManager == null || this.hiddenView == null)) {
                this.windowManager.removeView(this.hiddenView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        this.floatingView.setAlpha(1.0f);
        // Each start makes the button opaque and posts another 2 s hide. Earlier posts are not
        // removed, so several can be pending at once.
        this.handler.postDelayed(this.hideRunnable, 2000);
        return super.onStartCommand(intent, flags, startId);
    }
}

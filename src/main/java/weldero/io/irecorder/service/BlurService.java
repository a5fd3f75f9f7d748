package weldero.io.irecorder.service;

import app.landing.ActivityClickListener;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import weldero.io.irecorder.R;

/**
 * Covers the whole screen with the screen_frag layout in an overlay window until the service is
 * destroyed.
 */
public class BlurService extends Service implements View.OnTouchListener, View.OnClickListener {
    public WindowManager windowManager;
    public ConstraintLayout overlayView;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        // onDestroy can run before any start command has set these fields, so both are checked.
        if (windowManager != null && overlayView != null) {
            windowManager.removeView(overlayView);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start inflates and adds a new overlay, and only the most recent one is kept in
        // overlayView.
        windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        overlayView = (ConstraintLayout) ((LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.screen_frag, null);

       WindowManager.LayoutParams mainParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
               ViewGroup.LayoutParams.MATCH_PARENT,
               Build.VERSION.SDK_INT < 26 ? 2002 : 2038,
               WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
               PixelFormat.TRANSLUCENT
        );

        // addView fails without overlay permission. The error is only logged, and the click
        // listener is still attached.
        try {
            windowManager.addView(overlayView, mainParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        overlayView.setOnClickListener(new ActivityClickListener(this,21));

        // The service is not restarted after the system kills it.
        return START_NOT_STICKY;
    }
}

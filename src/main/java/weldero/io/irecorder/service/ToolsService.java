/*
 * Shows a full-screen floating tools panel over other apps from a started service. Each start
 * inflates the panel, restores the capture and brush check boxes from the "screen_record"
 * preferences, wires their listeners and the end-session button, and adds the panel to the window
 * manager; onDestroy removes it.
 */
package weldero.io.irecorder.service;

import app.landing.ActivityClickListener;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.recorder.control.ToolToggleListener;

import weldero.io.irecorder.R;

public class ToolsService extends Service implements View.OnTouchListener, View.OnClickListener {

  /**
   * Both are set in onStartCommand; overlay stays null when adding the view fails, and both
   * removal sites check it.
   */
  public WindowManager windowManager;
  public ConstraintLayout overlay;
  public SharedPreferences prefs;

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // Each start command replaces any overlay already shown with a newly inflated one, and the
    // overlay field then points to the newest one.
    if (windowManager != null && overlay != null) {
      windowManager.removeView(overlay);
      overlay = null;
    }
    windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
    LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    overlay = (ConstraintLayout) inflater.inflate(R.layout.floating_tools, null);
    AppCompatCheckBox capCheck = overlay.findViewById(R.id.cap_check);
    AppCompatCheckBox drawCheck = overlay.findViewById(R.id.draw_check);

    // Check states come from "tools_capture" and "tools_brush", false when unset.
    prefs = getSharedPreferences("screen_record", MODE_PRIVATE);

    ImageView endBtn = overlay.findViewById(R.id.end_session_btn);
    endBtn.setOnClickListener(new ActivityClickListener(this, 24));
    capCheck.setChecked(prefs.getBoolean("tools_capture", false));
    drawCheck.setChecked(prefs.getBoolean("tools_brush", false));
    // Each ToolToggleListener gets this service and an index: 0 for capture, 1 for brush.
    capCheck.setOnCheckedChangeListener(new ToolToggleListener(this, 0));
    drawCheck.setOnCheckedChangeListener(new ToolToggleListener(this, 1));

    // From API 26 apps must use TYPE_APPLICATION_OVERLAY for windows over other apps, so only
    // older devices get TYPE_PHONE.
    WindowManager.LayoutParams layout =
        new WindowManager.LayoutParams(-1, -1,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE,
            8, -3);

    // A failed addView, for example when overlay permission is missing, is logged and the overlay
    // is dropped.
    try {
      windowManager.addView(overlay, layout);
    } catch (Exception e) {
      e.printStackTrace();
      overlay = null;
    }
    // START_NOT_STICKY: once killed, the service is not recreated until something starts it again.
    return Service.START_NOT_STICKY;
  }

  @Override
  public final void onClick(View v) {
    // Stops the service when the end button is the clicked view, and onDestroy then takes the
    // overlay down.
    if (v.getId() == R.id.end_session_btn) {
      stopSelf();
    }
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    return true;
  }

  @Override
  public final void onDestroy() {
    // The check skips removal when no overlay was added, including after a failed addView.
    if (windowManager != null && overlay != null) {
      windowManager.removeView(overlay);
    }
    super.onDestroy();
  }
}

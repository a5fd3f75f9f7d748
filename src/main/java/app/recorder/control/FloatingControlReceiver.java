/*
 * Acts as a broadcast receiver bound to one FloatingControlService, with the mode given at
 * construction choosing how each broadcast is handled. In mode 0 it reads a clicked-button id from
 * the intent and acts on it: it hides the overlay, tears down the service, brings up the main
 * screen, sends a start, stop, pause or resume action to the recorder activity, or collapses the
 * menu and starts ToolsService. In every other mode it reads a "capture" flag and hides or shows
 * the service's floating view. Recorder commands go out as activity intents carrying action
 * strings, so the recorder activity decides what each one does.
 */
package app.recorder.control;

import app.splash.BaseAdActivity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.play_billing.N_2;

import ad.viewability.GeneralUtils;

import java.util.Iterator;
import java.util.List;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.RecorderActivityTQC;
import weldero.io.irecorder.service.FloatingControlService;
import weldero.io.irecorder.service.ToolsService;

public final class FloatingControlReceiver extends BroadcastReceiver {
    public final int mode;
    public final FloatingControlService service;

    public FloatingControlReceiver(FloatingControlService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        //  получаем ссылку на сервис
        FloatingControlService serv = this.service;

        // The default branch is listed first but is still chosen only when no case matches, so
        // every mode other than 0 ends up there.
        switch (mode) {

            // показать или скрыть плавающую кнопку на время снимка экрана
            default:
                if (intent.getExtras() != null) {

                    // Bundle.getInt gives 0 for a missing key, so extras without "capture" hide
                    // the view. Values other than 0 and 1 leave the view unchanged.
                    int visibilityStatus = intent.getExtras().getInt("capture");

                    if (visibilityStatus == 0) {
                        service.floatingView.setVisibility(View.INVISIBLE);
                    } else if (visibilityStatus == 1) {
                        serv.floatingView.setVisibility(View.VISIBLE);
                    }
                }
                break;

            // нажатие кнопки в уведомлении
            case 0:
                // The extra holds a view resource id. The -1 fallback for a missing extra cannot
                // equal any resource id, so such a broadcast matches no branch and does nothing.
                int button = intent.getIntExtra("recorder extra click button", -1);

                if (button == R.id.home_key) {
                    Boolean isVisible = Boolean.FALSE;
                    // Only the overlay is hidden here; the service keeps running.
                    serv.setOverlayVisible(isVisible);

                } else if (button == R.id.float_button_close) {
                    //  остановить сервис

                    serv.onDestroy();
                    // Teardown runs in this order: the service's own onDestroy is called directly
                    // first, then the service asks to stop, and stopForeground(true) removes its
                    // notification along with the foreground state.
                    serv.stopSelf();
                    serv.stopForeground(true);


                } else if (button == R.id.float_button_open) {
                    // The running-process list shows whether this app is currently in the
                    // foreground. That decides whether the main screen may already be on top.
                    ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
                    // получаем список запущенных процессов
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = am.getRunningAppProcesses();
                    if (runningAppProcessInfoList != null) {
                        String packageName = context.getPackageName();
                        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcessInfoList.iterator();
                        while (it.hasNext()) {
                            ActivityManager.RunningAppProcessInfo appProcess = it.next();
                            // приложение на переднем плане: открываем главный экран, только если он не сверху
                            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                                // The last entry of the application's activity list is treated as
                                // the current screen. When the list is empty the value is null,
                                // which fails the instanceof check below, so the main screen is
                                // started.
                                BaseAdActivity currentActivity = ScreenCaptureApplication.activities.isEmpty() ? null
                                        : (BaseAdActivity) N_2.f(1, ScreenCaptureApplication.activities);
                                if (!(currentActivity instanceof MainActivityTQC)) {
                                    Intent intent4 = new Intent(context, MainActivityTQC.class);
                                    // A receiver context has no task of its own, so NEW_TASK is
                                    // needed. CLEAR_TOP drops any activities stacked above an
                                    // existing main screen.
                                    intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                    GeneralUtils.startActivitySafely(context, intent4);
                                }
                                // Once the foreground process is found, the method ends whether or
                                // not an activity was started, so the fallback launch below never
                                // runs twice.
                                return;
                            }
                        }
                    }
                    // Reached when the process list is null or the app's process is not in the
                    // foreground; the main screen is then always started.
                    Intent intent5 = new Intent(context, MainActivityTQC.class);
                    intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    GeneralUtils.startActivitySafely(context, intent5);
                    break;

                } else if (button == R.id.float_button_start) {

                    Intent startIntent = new Intent(context, RecorderActivityTQC.class);
                    // The action string is the only thing that tells RecorderActivityTQC to start
                    // recording. The stop, pause and resume branches differ only in this string.
                    startIntent.setAction("action.startrecording_from_notify");

                    startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    GeneralUtils.startActivitySafely(context, startIntent);
                    break;

                } else if (button == R.id.float_button_stop) {
                    Intent sIntent = new Intent(context, RecorderActivityTQC.class);
                    sIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    sIntent.setAction("action.stoprecording");
                    GeneralUtils.startActivitySafely(context, sIntent);

                    break;

                } else if (button == R.id.float_button_pause) {

                    Intent pIntent = new Intent(context, RecorderActivityTQC.class);
                    pIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pIntent.setAction("action.pauserecording");
                    GeneralUtils.startActivitySafely(context, pIntent);
                    break;

                } else if (button == R.id.float_button_resume) {

                    Intent rIntent = new Intent(context, RecorderActivityTQC.class);
                    rIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    rIntent.setAction("action.resumerecording");
                    GeneralUtils.startActivitySafely(context, rIntent);
                    break;

                } else if (button == R.id.float_button_tools1 || button == R.id.float_button_tools2) {

                    // Both tools buttons behave the same: the menu is collapsed before
                    // ToolsService is started.
                    serv.collapseMenu();

                    // запускаем ToolsService
                    Intent toolsIntent = new Intent(serv, ToolsService.class);
                    serv.startService(toolsIntent);

                    break;

                }
                // A button id that matches none of the branches lands here and changes nothing.
                break;
        }
    }
}

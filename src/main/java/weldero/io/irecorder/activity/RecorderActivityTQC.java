/*
 * Turns the action string of the launching intent into a startService call, showing no screen of
 * its own. The notification-start and destroy actions go to FloatingControlService, while stop,
 * resume and pause go to RecorderService. Each service receives the same action string the
 * activity got. The activity finishes right after dispatching, or at once while
 * FloatingControlService.isBusy is set.
 */
package weldero.io.irecorder.activity;

import app.splash.BaseAdActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import weldero.io.irecorder.service.FloatingControlService;
import weldero.io.irecorder.service.RecorderService;

public class RecorderActivityTQC extends BaseAdActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // While the floating control service reports busy, every action is dropped and the
            // activity closes.
            if (FloatingControlService.isBusy) {
                finish();
                return;
            }
            String action = getIntent().getAction();
            if (action != null) {

                int caseInt;
                // A switch on a String compares with equals(). An unknown action maps to -1, which
                // matches no case below, so nothing is started.
                switch (action) {
                    case "action.startrecording_from_notify":
                        caseInt = 0;
                        break;
                    case "action.stoprecording":
                        caseInt = 1;
                        break;
                    case "action.destroy":
                        caseInt = 2;
                        break;
                    case "action.resumerecording":
                        caseInt = 3;
                        break;
                    case "action.pauserecording":
                        caseInt = 4;
                        break;
                    default:
                        caseInt = -1;
                        break;

                }

                switch (caseInt) {
                    case 0:
                        Intent floatControl = new Intent(this, FloatingControlService.class);
                        floatControl.setAction("action.startrecording_from_notify");
                        startService(floatControl);
                        break;
                    case 1:
                        Intent recorderService = new Intent(this, RecorderService.class);
                        recorderService.setAction("action.stoprecording");
                        startService(recorderService);
                        break;
                    case 2:
                        Intent floatControl2 = new Intent(this, FloatingControlService.class);
                        floatControl2.setAction("action.destroy");
                        startService(floatControl2);
                        break;
                    case 3:
                        Log.e("status","resume click");
                        Intent recorderService2 = new Intent(this, RecorderService.class);
                        recorderService2.setAction("action.resumerecording");
                        startService(recorderService2);
                        break;
                    case 4:
                        Intent recorderService3 = new Intent(this, RecorderService.class);
                        recorderService3.setAction("action.pauserecording");
                        startService(recorderService3);
                        break;
                }
            }
            // Also reached for a null or unknown action, so the activity never stays open.
            finish();
        } catch (Exception e) {
        }
    }
}

/*
 * Obtains screen-capture consent through MediaProjectionManager, either for recording or for a
 * single capture, and passes the outcome to FloatingControlService. onCreate tests the permission
 * list for the running SDK with b.z. If that passes it calls startCapture at once, otherwise it
 * builds a PermissionRequest through a PermissionDialogHost and hands it to b.E. Permission
 * results go to b.D together with this activity as the PermissionCallbacks. startCapture picks
 * request code 136 or 102 from the "CHOICE" extra, and onActivityResult maps each code to a
 * service action.
 */
package weldero.io.irecorder.activity;

import session.ScreenSession;

import permissions.PermissionCallbacks;
import permissions.PermissionDialog;
import permissions.PermissionRequest;

import app.splash.BaseAdActivity;

import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.b;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.R;
import weldero.io.irecorder.service.FloatingControlService;

import hosts.PermissionDialogHost;

import app.recorder.RecorderUtils;

public class ProjectionActivityTQC extends BaseAdActivity implements PermissionCallbacks {
    /**
     * A static field, so the projection outlives this activity. It is set on each successful 136
     * or 102 result and replaced by every new grant.
     */
    public static MediaProjection mediaProjection;
    public MediaProjectionManager mediaProjectionManager;

    @Override
    public final void showPermissionRationale() {
        // The settings dialog (request code 16061) appears only when b.z returns false for
        // mediaPermissions from API 33 and for legacyPermissions below it.
        if (!(Build.VERSION.SDK_INT >= 33 ? b.z(this, Arrays.copyOf(RecorderUtils.mediaPermissions, RecorderUtils.mediaPermissions.length)) : b.z(this, Arrays.copyOf(RecorderUtils.legacyPermissions, RecorderUtils.legacyPermissions.length)))) {
            // TextUtils.isEmpty(null) is true, so all four strings always come from resources.
            String title = TextUtils.isEmpty(null) ? getString(R.string.title_setings_dialog) : null;
            String rationale = TextUtils.isEmpty(null) ? getString(R.string.rationale_ask) : null;
            String positiveButton = TextUtils.isEmpty(null) ? getString(android.R.string.ok) : null;
            String negativeButton = TextUtils.isEmpty(null) ? getString(android.R.string.cancel) : null;
            int temp = 16061;
            new PermissionDialog(this, title, rationale, positiveButton, negativeButton, temp).show();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onPermissionsGranted(ArrayList permissions) {
        // Capture starts only when the granted list holds exactly 2 entries up to API 30 or
        // exactly 3 above it. Any other count, such as a partial grant, starts nothing.
        if (Build.VERSION.SDK_INT <= 30) {
            if (permissions.size() == 2) {
                startCapture();
            }
        } else if (permissions.size() == 3) {
            startCapture();
        }
    }

    public final void startCapture() {
        // CHOICE defaults to true, so an intent without it asks for recording consent (136), and
        // false asks for a single capture (102).
        boolean sCHOICE = getIntent().getBooleanExtra("CHOICE", true);
        if (getIntent() != null) {
            this.mediaProjectionManager = (MediaProjectionManager) getSystemService("media_projection");
            if (sCHOICE) {
                startActivityForResult(this.mediaProjectionManager.createScreenCaptureIntent(), 136);
            } else {
                startActivityForResult(this.mediaProjectionManager.createScreenCaptureIntent(), 102);
            }
        }
    }

    @Override
    public final void onActivityResult(int request, int resultCode, Intent data) {
        super.onActivityResult(request, resultCode, data);
        switch (request) {
            case 136:
                // Recording result: on success (-1) the service hears that capture is starting,
                // the projection is stored, and the consent data and result ride along as extras
                // before the task moves back. A refusal sends the play action and finishes
                // instead. startService runs in both cases.
                Intent servicePaly = new Intent(this, FloatingControlService.class);
                try {
                    if (resultCode == -1) {
                        if (FloatingControlService.instance != null) {
                            FloatingControlService.instance.onCaptureStarting(true);
                        }
                        mediaProjection = this.mediaProjectionManager.getMediaProjection(resultCode, data);
                        servicePaly.setAction("pustar.io.action.startrecording");
                        servicePaly.putExtra("recorder_intent_data", data);
                        servicePaly.putExtra("recorder_intent_result", -1);
                        moveTaskToBack(true);
                    } else {
                        servicePaly.setAction("pustar.io.action.play");
                        finish();
                    }
                    startService(servicePaly);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    RecorderUtils.showCustomToast(this, getString(R.string.unknow), R.drawable.ic_signal_cellular_off_black_24dp);
                    finish();
                    return;
                }
            case 292:
                // Code 292 repeats the SDK-dependent b.z check. A pass retries startCapture, and
                // anything else closes the activity.
                if (Build.VERSION.SDK_INT >= 33 ? b.z(this, Arrays.copyOf(RecorderUtils.mediaPermissions, RecorderUtils.mediaPermissions.length)) : b.z(this, Arrays.copyOf(RecorderUtils.legacyPermissions, RecorderUtils.legacyPermissions.length))) {
                    startCapture();
                    return;
                } else {
                    finish();
                    return;
                }
            default:
                // Other request codes are ignored.
                return;
            case 102:
                // Capture result: the same as 136 but with the capture action and no extras. On
                // refusal finish() comes first, and the service still receives the play action.
                try {
                    Intent sHOT = new Intent(this, FloatingControlService.class);
                    if (resultCode == -1) {
                        if (FloatingControlService.instance != null) {
                            FloatingControlService.instance.onCaptureStarting(true);
                        }
                        mediaProjection = this.mediaProjectionManager.getMediaProjection(resultCode, data);
                        sHOT.setAction("pustar.io.action.capture");
                        moveTaskToBack(true);
                    } else {
                        finish();
                        sHOT.setAction("pustar.io.action.play");
                    }
                    startService(sHOT);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    RecorderUtils.showCustomToast(this, getString(R.string.unknow2), R.drawable.ic_signal_cellular_off_black_24dp);
                    finish();
                    return;
                }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 33 ? b.z(this, Arrays.copyOf(RecorderUtils.mediaPermissions, RecorderUtils.mediaPermissions.length)) : b.z(this, Arrays.copyOf(RecorderUtils.legacyPermissions, RecorderUtils.legacyPermissions.length))) {
            startCapture();
            return;
        }
        // The fallback reads the same resource, so rationale always ends up as this string.
        String rationale = getString(R.string.rationale_ask_again);
        if (TextUtils.isEmpty(rationale)) {
            rationale = getResources().getString(R.string.rationale_ask_again);
        }

        String[] permissions = Build.VERSION.SDK_INT >= 33 ? RecorderUtils.mediaPermissions : RecorderUtils.legacyPermissions;
        // Repeats the check made above, using the list chosen for the running SDK level.
        if (!b.z(this, Arrays.copyOf(permissions, permissions.length))) {
            Intrinsics.checkNotNull(rationale);
            String[] requested = Arrays.copyOf(permissions, permissions.length);
            ScreenSession host = new PermissionDialogHost(this, 0);
            String positiveButton = host.getContext().getString(android.R.string.ok);
            String negativeButton = host.getContext().getString(android.R.string.cancel);
            // The request carries the copied permission list, the rationale, OK and Cancel labels,
            // and request code -1.
            b.E(new PermissionRequest(host, requested, rationale, positiveButton, negativeButton, -1));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] result) {
        super.onRequestPermissionsResult(requestCode, permissions, result);
        // Results go to b.D with this activity, which implements PermissionCallbacks.
        b.D(requestCode, permissions, result, this);
    }
}

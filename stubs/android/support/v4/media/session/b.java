// Stand-in for obfuscated library helpers merged under this name: runtime-permission checks, requests and result dispatch (EasyPermissions style), logging and cursor column lookup.
package android.support.v4.media.session;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import permissions.PermissionCallbacks;
import permissions.PermissionRequest;

public final class b {
    private static final String TAG = "AppHelpers";

    private b() {
    }

    /** True when every given permission is granted. */
    public static boolean z(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the request's permissions. When the user refused before, the rationale is shown
     * first and the request goes out only after the positive button.
     */
    public static void E(PermissionRequest request) {
        boolean showRationale = false;
        for (String permission : request.permissions) {
            if (request.host.shouldShowRationale(permission)) {
                showRationale = true;
                break;
            }
        }
        if (!showRationale) {
            request.host.requestPermissions(PermissionRequest.REQUEST_CODE, request.permissions);
            return;
        }
        new AlertDialog.Builder(request.host.getContext())
                .setCancelable(false)
                .setMessage(request.rationale)
                .setPositiveButton(request.positiveButton,
                        (dialog, which) -> request.host.requestPermissions(PermissionRequest.REQUEST_CODE, request.permissions))
                .setNegativeButton(request.negativeButton, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Hands a permission result to each receiver that is a PermissionCallbacks: the granted
     * permissions, and a rationale prompt if any was denied.
     */
    public static void D(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int index = 0; index < permissions.length && index < grantResults.length; index++) {
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[index]);
            } else {
                denied.add(permissions[index]);
            }
        }
        for (Object receiver : receivers) {
            if (!(receiver instanceof PermissionCallbacks)) {
                continue;
            }
            PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
            if (!granted.isEmpty()) {
                callbacks.onPermissionsGranted(granted);
            }
            if (!denied.isEmpty()) {
                callbacks.showPermissionRationale();
            }
        }
    }

    public static void B(String message) {
        Log.d(TAG, message);
    }

    public static void C(String message) {
        Log.w(TAG, message);
    }

    /** Index of the named column; -1 when the cursor has no such column. */
    public static int w(Cursor cursor, String column) {
        return cursor.getColumnIndex(column);
    }

    // Tracking channel switches read by AdCoordinator: no tracking SDK channel is bundled, so each is off.
    public static boolean g() {
        return false;
    }

    public static boolean m() {
        return false;
    }

    public static boolean l() {
        return false;
    }

    public static boolean o() {
        return false;
    }

    public static boolean a() {
        return false;
    }

    public static boolean n() {
        return false;
    }

    /** The private preferences file of the device counters; null without a context. */
    public static android.content.SharedPreferences p(Context context) {
        return context == null ? null : context.getSharedPreferences("device_counters", Context.MODE_PRIVATE);
    }

    /** Opens the ad's landing target through its bridge; false when nothing was opened. */
    public static boolean j(Context context, app.material.MaterialMeta material, int source, Object extra, String tag, bridge.WebViewBridge bridge, boolean fromClick, int flags) {
        return bridge != null && bridge.open();
    }
}

package hosts;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import session.ScreenSession;

/**
 * Asks for permissions through an activity (kind 0) or a fragment (kind 1), so the result comes
 * back to that screen's onRequestPermissionsResult.
 */
public final class PermissionDialogHost extends ScreenSession {
    public final Object owner;
    public final int kind;

    public PermissionDialogHost(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Context getContext() {
        return kind == 0 ? (Activity) owner : ((Fragment) owner).requireContext();
    }

    @Override
    public void requestPermissions(int requestCode, String[] permissions) {
        if (kind == 0) {
            ActivityCompat.requestPermissions((Activity) owner, permissions, requestCode);
        } else {
            ((Fragment) owner).requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        if (kind == 0) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) owner, permission);
        }
        return ((Fragment) owner).shouldShowRequestPermissionRationale(permission);
    }
}

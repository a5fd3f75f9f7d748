package permissions;

import java.util.ArrayList;

/**
 * Receives the outcome of a runtime permission request: the permissions granted, or a prompt to
 * explain why the denied ones are needed.
 */
public interface PermissionCallbacks {
    void onPermissionsGranted(ArrayList permissions);

    /** Called when some requested permission was denied. */
    void showPermissionRationale();
}

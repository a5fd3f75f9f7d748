package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

/**
 * Explains that a permission was refused for good and offers to open the app's system settings;
 * the settings screen returns to the owner's onActivityResult with the request code.
 */
public final class PermissionDialog {
    public final Object owner;
    public final String title;
    public final String rationale;
    public final String positiveButton;
    public final String negativeButton;
    public final int requestCode;

    public PermissionDialog(Object owner, String title, String rationale, String positiveButton,
                            String negativeButton, int requestCode) {
        this.owner = owner;
        this.title = title;
        this.rationale = rationale;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.requestCode = requestCode;
    }

    public void show() {
        Context context = owner instanceof Fragment ? ((Fragment) owner).requireContext() : (Activity) owner;
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(rationale)
                .setPositiveButton(positiveButton, (dialog, which) -> openSettings(context))
                .setNegativeButton(negativeButton, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (owner instanceof Fragment) {
            ((Fragment) owner).startActivityForResult(intent, requestCode);
        } else {
            ((Activity) owner).startActivityForResult(intent, requestCode);
        }
    }
}

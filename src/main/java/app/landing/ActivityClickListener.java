package app.landing;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.ui.OverlayPermissionFragment;

/**
 * Click handler of a screen's own buttons, chosen by mode: 9 closes the image-info dialog, 10 and
 * 11 act as back on the image editor and the save screen, 19 asks for the draw-over-apps
 * permission, and 21 and 24 pass the click to the overlay service that owns the view.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ActivityClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 9:
                ((Dialog) target).dismiss();
                return;
            case 10:
            case 11:
                ((Activity) target).onBackPressed();
                return;
            case 19:
                ((OverlayPermissionFragment) target).requestOverlayPermission();
                return;
            default:
                ((View.OnClickListener) target).onClick(view);
        }
    }
}

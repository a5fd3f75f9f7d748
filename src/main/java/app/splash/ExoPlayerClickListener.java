/*
 * Click handler for the full-screen player. Type 0 switches between two requested screen
 * orientations and swaps the button icon to match. Any other type passes the activity to
 * ExoPlayerActivityTQC.callSuperBackPressed.
 */
package app.splash;

import android.view.View;

import weldero.io.irecorder.R;
import weldero.io.irecorder.activity.ExoPlayerActivityTQC;

public final class ExoPlayerClickListener implements View.OnClickListener {
    public final ExoPlayerActivityTQC activity;
    public final int type;

    public ExoPlayerClickListener(ExoPlayerActivityTQC exoPlayerActivityTQC, int which) {
        this.type = which;
        this.activity = exoPlayerActivityTQC;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ExoPlayerActivityTQC exoPlayerActivityTQC = this.activity;
                // isLandscape holds the last requested orientation. When it is set, orientation 1
                // is requested with the stretch icon; otherwise orientation 0 is requested with
                // the fit icon. The flag is flipped afterwards, so the next tap reverses the
                // change.
                if (exoPlayerActivityTQC.isLandscape) {
                    exoPlayerActivityTQC.setRequestedOrientation(1);
                    exoPlayerActivityTQC.orientationButton.setImageResource(R.drawable.ic_stretch);
                } else {
                    exoPlayerActivityTQC.setRequestedOrientation(0);
                    exoPlayerActivityTQC.orientationButton.setImageResource(R.drawable.ic_fit);
                }
                exoPlayerActivityTQC.isLandscape = !exoPlayerActivityTQC.isLandscape;
                return;
            default:
                ExoPlayerActivityTQC.callSuperBackPressed(this.activity);
                return;
        }
    }
}

/*
 * Keeps a view in a fixed full-screen flag set by reapplying that set whenever the reported system
 * UI visibility loses bit 4. Both types behave alike and differ only in which activity's static
 * field is read first.
 */
package app.splash;

import android.view.View;

import java.util.ArrayList;

import weldero.io.irecorder.activity.DetailsImageActivityTQC;
import weldero.io.irecorder.activity.ExoPlayerActivityTQC;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;
    public final int type;

    public SystemUiVisibilityListener(View view, int which) {
        this.type = which;
        this.view = view;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int visibility) {
        View view = this.view;
        switch (this.type) {
            case 0:
                ArrayList arrayList = DetailsImageActivityTQC.mediaToDelete;
                // Bit 4 clear in the reported visibility triggers setSystemUiVisibility(5894);
                // when bit 4 is still set nothing changes, so the flags are not reapplied on every
                // callback.
                if ((visibility & 4) == 0) {
                    view.setSystemUiVisibility(5894);
                    return;
                }
                return;
            default:
                int defaultCode = ExoPlayerActivityTQC.DEFAULT_CODE;
                if ((visibility & 4) == 0) {
                    view.setSystemUiVisibility(5894);
                    return;
                }
                return;
        }
    }
}

package ads.settings;

import android.content.DialogInterface;

/**
 * Cancel button of a delete confirmation: closes the dialog and leaves the selection as it is.
 */
public final class e_2 implements DialogInterface.OnClickListener {
    public final int mode;

    public e_2(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

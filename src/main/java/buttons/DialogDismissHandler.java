package buttons;

import android.content.DialogInterface;

/** Cancel button of a video-menu dialog: just closes it. */
public final class DialogDismissHandler implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

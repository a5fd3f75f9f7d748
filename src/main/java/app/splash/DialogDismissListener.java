/*
 * Click listener whose type fixes its response. Type 0 only reads the static
 * DetailsImageActivityTQC.mediaToDelete list and type 1 does nothing, so neither of them closes
 * the dialog itself. Any other type dismisses the dialog that was clicked.
 */
package app.splash;

import android.content.DialogInterface;

import java.util.ArrayList;

import weldero.io.irecorder.activity.DetailsImageActivityTQC;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogDismissListener(int which) {
        this.type = which;
    }

    private final void ignore(DialogInterface dialogInterface, int which) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                ArrayList arrayList = DetailsImageActivityTQC.mediaToDelete;
                return;
            case 1:
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
